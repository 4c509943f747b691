/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.or1), which is not
 * served here. A static holder the interstitial loader touches before building a request; it carries nothing here.
 */
package dramerex;

public final class or1 {
    public static final or1 d = new or1();

    private or1() {}
}
