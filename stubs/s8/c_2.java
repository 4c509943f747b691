/*
 * Stand-in for Google Mobile Ads next-gen BannerAd as the app's second copy of the SDK names it
 * (obfuscated s8.c_2), which is not served here. No banner ever loads, so no instance exists.
 */
package s8;

public interface c_2 {
}
