/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.v5_2), which is not
 * served here. A static holder the loaders touch before building a request; it carries nothing here.
 */
package dramerex;

public final class v5_2 {
    public static final v5_2 a = new v5_2();

    private v5_2() {}
}
