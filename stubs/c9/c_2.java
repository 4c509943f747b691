/*
 * Stand-in for Google Mobile Ads next-gen RewardedAd (obfuscated c9.c_2), which is not served
 * here. No rewarded ad ever loads in the stand-in SDK, so no instance exists.
 */
package c9;

public interface c_2 {
}
