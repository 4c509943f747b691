/*
 * Stand-in for a loaded Google Mobile Ads next-gen ad (as the app's copy of the SDK names it,
 * ads.core.LoadedAd), which is not served here: its ad and the ad's response info. No ad loads
 * here.
 */
package ads.core;

public interface LoadedAd {
    Ad getAd();

    interface Ad {
        ResponseInfo getResponseInfo();
    }

    interface ResponseInfo {
        String getAdSourceName();
    }
}
