/*
 * Stand-in for the exception result of Google Mobile Ads next-gen (obfuscated dramerex.n21), which
 * is not served here: the throwable that ended the step.
 */
package dramerex;

public final class n21 {
    public final Throwable error;

    public n21(Throwable error, Object detail, Object extra, int mask) {
        this.error = error;
    }
}
