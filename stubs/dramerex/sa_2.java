/*
 * Stand-in for an internal grab-bag of Google Mobile Ads next-gen (obfuscated dramerex.sa_2), which
 * is not served here: it holds what it was built with; nothing here calls it.
 */
package dramerex;

public final class sa_2 {
    public final Object target;
    public final int kind;

    public sa_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public sa_2(int kind, byte unused) {
        this.target = null;
        this.kind = kind;
    }
}
