/*
 * Stand-in for the Google Mobile Ads next-gen AdRequest builder base (as the app's copy of the SDK
 * names it, ads.response.ResponseBuilder), which is not served here: the targeting fields that a
 * request is built from, all empty unless set.
 */
package ads.response;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class ResponseBuilder {
    public String adUnitId;
    public final LinkedHashSet keywords = new LinkedHashSet();
    public String contentUrl;
    public final LinkedHashMap customTargeting = new LinkedHashMap();
    public final Bundle networkExtras = new Bundle();
    public final HashSet testDeviceIds = new HashSet();
    public final HashSet enabledAdapters = new HashSet();
    public final LinkedHashMap providerData = new LinkedHashMap();
    public String mediationTagId;

    public ResponseBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public abstract ResponseBuilder self();
}
