/*
 * Immutable banner request that adds sizes, a request config and a cacheable flag to the common
 * AdRequest fields, and exposes them through the BannerRequest getters. Every field is final and
 * stored as given, so a list passed in stays shared with whoever supplied it.
 */
package ads.banner;

import android.os.Bundle;

import ads.config.RequestConfig;
import ads.response.h_2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class ResolvedBannerRequest extends h_2 implements BannerRequest {
    public final AdSize adSize;
    public final List adSizes;
    public final RequestConfig requestConfig;
    /**
     * BannerRequestBuilder always passes false here.
     */
    public final boolean cacheable;

    public ResolvedBannerRequest(String adUnitId, LinkedHashSet keywords, String contentUrl, LinkedHashMap customTargeting, Bundle networkExtras, HashSet testDeviceIds, HashSet enabledAdapters, LinkedHashMap providerData, String mediationTagId, AdSize adSize, List adSizes, RequestConfig requestConfig, boolean cacheable) {
        // The nine shared fields go to AdRequest in the same order the parameters arrive.
        super(adUnitId, keywords, contentUrl, customTargeting, networkExtras, testDeviceIds, enabledAdapters, providerData, mediationTagId);
        this.adSize = adSize;
        this.adSizes = adSizes;
        this.requestConfig = requestConfig;
        this.cacheable = cacheable;
    }

    @Override
    public final List getAdSizes() {
        return this.adSizes;
    }

    @Override
    public final RequestConfig getRequestConfig() {
        return this.requestConfig;
    }

    @Override
    public final AdSize getAdSize() {
        return this.adSize;
    }

    @Override
    public final boolean isCacheable() {
        return this.cacheable;
    }
}
