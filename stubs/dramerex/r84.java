/*
 * Stands in for a failure of Google Mobile Ads next-gen (obfuscated dramerex.r84), which is not
 * served here: a is its error code.
 */
package dramerex;

public class r84 extends RuntimeException {
    public final int a;

    public r84(int a) {
        this.a = a;
    }
}
