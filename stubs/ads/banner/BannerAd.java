/*
 * Stand-in for Google Mobile Ads next-gen BannerAd (as the app's copy of the SDK names it,
 * ads.banner.BannerAd), which is not served here. No banner ever loads, so no instance exists.
 */
package ads.banner;

public interface BannerAd {
}
