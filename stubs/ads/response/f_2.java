/*
 * Stand-in for Google Mobile Ads next-gen AdLoadCallback (obfuscated ads.response.f_2), which is
 * not served here: told of a loaded ad or of the load error. The stand-in SDK only ever reports
 * errors.
 */
package ads.response;

public interface f_2 {
    void onAdFailedToLoad(r_2 loadAdError);

    void onAdLoaded(Object ad);
}
