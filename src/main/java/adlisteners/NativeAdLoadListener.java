/*
 * Hears how the language screen's native ad load ended (kind 10). The loader puts a loaded ad into
 * the ad frame itself; a failed load takes the frame, with its loading shimmer, off the screen.
 * Answers after the screen is finishing are dropped.
 */
package adlisteners;

import android.view.View;

import app.ads.NativeAdLoader;

import com.video.videoconverter.ui.activity.LanguageActivity;

public final class NativeAdLoadListener implements NativeAdLoader.NativeAdListener {
    public final LanguageActivity activity;
    public final int kind;

    public NativeAdLoadListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailed(int failCode) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.getBinding().frameContainer.setVisibility(View.GONE);
    }
}
