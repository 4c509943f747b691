/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.ma3), which is not
 * served here. The ad formats (the SDK's AdFormat).
 */
package dramerex;

public enum ma3 {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN
}
