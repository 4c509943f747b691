/*
 * Stand-in for Google Mobile Ads next-gen AdRequest (obfuscated ads.response.h_2), which is not
 * served here: the ad unit id with the targeting the app passes (all empty in the app). The
 * stand-in SDK sends nothing. The banner request (ads.banner.ResolvedBannerRequest) extends it.
 */
package ads.response;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public class h_2 {
    public final String adUnitId;
    public final Set keywords;
    public final Object contentUrl;
    public final Map customTargeting;
    public final Bundle extras;
    public final Set categoryExclusions;
    public final Set neighboringContentUrls;
    public final Map adapterExtras;
    public final Object placementId;

    public h_2(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map adapterExtras, Object placementId) {
        this.adUnitId = adUnitId;
        this.keywords = keywords;
        this.contentUrl = contentUrl;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.categoryExclusions = categoryExclusions;
        this.neighboringContentUrls = neighboringContentUrls;
        this.adapterExtras = adapterExtras;
        this.placementId = placementId;
    }
}
