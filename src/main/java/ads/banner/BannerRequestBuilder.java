/*
 * Builds banner requests. Targeting fields are collected through the inherited ResponseBuilder,
 * and this class adds a fixed primary AdSize and an optional RequestConfig. build copies the
 * current field values into a ResolvedBannerRequest, but the collections are passed by reference.
 */
package ads.banner;

import android.os.Bundle;

import ads.config.RequestConfig;
import ads.response.ResponseBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class BannerRequestBuilder extends ResponseBuilder {
    public final AdSize adSize;
    public final List adSizes;
    /**
     * Left null unless set, and then passed through unchanged.
     */
    public RequestConfig requestConfig;

    public BannerRequestBuilder(String adUnitId, AdSize adSize) {
        super(adUnitId);
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adSize, "adSize");
        this.adSize = adSize;
        // The size list is derived once from adSize and never changes, since both fields are
        // final.
        this.adSizes = CollectionsKt.listOf(adSize);
    }

    @Override
    public final ResponseBuilder self() {
        return this;
    }

    /**
     * Throws IllegalArgumentException when the inherited adUnitId is null; the built request is
     * always marked non-cacheable.
     */
    public final ResolvedBannerRequest build() {
        String adUnitId = this.adUnitId;
        if (adUnitId != null) {
            LinkedHashSet keywords = this.keywords;
            String contentUrl = this.contentUrl;
            LinkedHashMap customTargeting = this.customTargeting;
            Bundle networkExtras = this.networkExtras;
            HashSet testDeviceIds = this.testDeviceIds;
            HashSet enabledAdapters = this.enabledAdapters;
            LinkedHashMap providerData = this.providerData;
            String mediationTagId = this.mediationTagId;
            RequestConfig config = this.requestConfig;
            List sizes = this.adSizes;
            AdSize size = this.adSize;
            return new ResolvedBannerRequest(adUnitId, keywords, contentUrl, customTargeting, networkExtras, testDeviceIds, enabledAdapters, providerData, mediationTagId, size, sizes, config, false);
        }
        throw new IllegalArgumentException("Ad unit ID cannot be null.");
    }
}
