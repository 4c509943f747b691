/*
 * Stand-in for Google Mobile Ads (classic) InitializationStatus, which is not served here. The
 * stand-in SDK's status always has no adapters.
 */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
