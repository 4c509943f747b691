/*
 * Stand-in for the Google Mobile Ads next-gen load callback that reports a mediation load error
 * (not served here): told of a loaded ad or of the MediationLoadError. The stand-in SDK only ever
 * reports errors.
 */
package ads.response;

public interface AdLoadListener {
    void onAdFailedToLoad(MediationLoadError error);

    void onAdLoaded(Object ad);
}
