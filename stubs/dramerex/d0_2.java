/*
 * Stands in for the error Google Mobile Ads next-gen (obfuscated dramerex.d0_2, not served here)
 * throws when a step cannot go on; kind says which step (2: the config could not be put in place).
 */
package dramerex;

public class d0_2 extends RuntimeException {
    public final int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }
}
