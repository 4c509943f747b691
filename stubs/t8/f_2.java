/*
 * Stand-in for Google Mobile Ads next-gen AdLoadCallback as the app's second copy of the SDK
 * names it (obfuscated t8.f_2), which is not served here. The stand-in SDK only reports errors.
 */
package t8;

public interface f_2 {
    void onAdFailedToLoad(r_2 adError);

    void onAdLoaded(Object ad);
}
