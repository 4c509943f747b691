/*
 * Stand-in for Google Mobile Ads (classic) AdSize, which is not served here: a banner width and
 * height in dp. The anchored adaptive size follows the SDK's documented rule (height about 15% of
 * the shorter screen side, between 50 and 90 dp, at most 20% of the screen height).
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int screenWidthDp = (int) (metrics.widthPixels / metrics.density);
        int height = Math.round(Math.min(screenHeightDp, screenWidthDp) * 0.15f);
        height = Math.max(50, Math.min(90, height));
        height = Math.min(height, Math.max(50, Math.round(screenHeightDp * 0.2f)));
        return new AdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
