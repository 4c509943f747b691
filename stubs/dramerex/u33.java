/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.u33), which is not
 * served here. The interstitial load operation that the graph builds.
 */
package dramerex;

public interface u33 {
}
