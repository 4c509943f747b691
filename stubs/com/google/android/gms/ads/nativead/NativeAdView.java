/*
 * Stand-in for Google Mobile Ads (classic) NativeAdView, which is not served here: a real
 * FrameLayout, so native ad layouts inflate. Since the stand-in SDK never loads a native ad, no ad
 * is ever bound to it: the asset views it is given and setNativeAd are not kept.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHeadlineView(View view) {}

    public void setBodyView(View view) {}

    public void setCallToActionView(View view) {}

    public void setIconView(View view) {}

    public void setAdvertiserView(View view) {}

    public void setStarRatingView(View view) {}

    public void setNativeAd(NativeAd nativeAd) {}

    public void destroy() {}
}
