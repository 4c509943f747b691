/*
 * Stand-in for the success result of Google Mobile Ads next-gen (obfuscated dramerex.u21), which
 * is not served here: wraps the value.
 */
package dramerex;

public final class u21 {
    public final Object value;

    public u21(Object value) {
        this.value = value;
    }
}
