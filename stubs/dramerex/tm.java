/*
 * Stands in for a log message of Google Mobile Ads next-gen (obfuscated dramerex.tm), which is not
 * served here: kind 8 says a thread priority (value) is being set. The logger (dramerex.j21) takes
 * it as it is.
 */
package dramerex;

public final class tm {
    public final Object value;
    public final int kind;

    public tm(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
