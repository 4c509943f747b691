/*
 * Stand-in for Google Mobile Ads next-gen AdRequest as the app's second copy of the SDK names it
 * (obfuscated t8.h_2), which is not served here: the ad unit id and the (empty) targeting the app
 * passes. Nothing is sent.
 */
package t8;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class h_2 {
    public final String adUnitId;

    public h_2(String adUnitId, Set keywords, Object contentUrl, Map customTargeting, Bundle extras,
            Set categoryExclusions, Set neighboringContentUrls, Map adapterExtras, Object placementId) {
        this.adUnitId = adUnitId;
    }
}
