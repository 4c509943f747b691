/*
 * Toggles the export screen's native ad slots from the ad loader's callbacks, and does nothing
 * once the activity is finishing or destroyed.
 */
package app.ui;

import android.view.View;

import com.video.videoconverter.ui.activity.ExportActivity;

import app.ads.NativeAdLoader;

public final class ExportAdListener implements NativeAdLoader.NativeAdListener {

    public final ExportActivity activity;

    public ExportAdListener(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }

    @Override
    public void onAdFailed(int i) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // A failure hides only the secondary slot (8 is View.GONE). A binding error is printed
            // and swallowed.
            try {
                ((View) activity.getBinding().includedLayout.secondary).setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // Success shows the secondary slot and hides the tertiary one, in that order.
            try {
                ((View) activity.getBinding().includedLayout.secondary).setVisibility(0);
                ((View) activity.getBinding().includedLayout.tertiary).setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
