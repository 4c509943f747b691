/*
 * Shows or hides the native ad slots in the batch export screen's included layout as the ad loader
 * reports its outcome.
 */
package app.ui;

import android.view.View;

import com.video.videoconverter.ui.activity.BatchExportActivity;

import app.binding.batch.MainScreenBinding;

import app.ads.NativeAdLoader;

public final class BatchExportAdListener implements NativeAdLoader.NativeAdListener {

    public final BatchExportActivity activity;

    public BatchExportAdListener(BatchExportActivity batchExportActivity) {
        this.activity = batchExportActivity;
    }

    @Override
    public void onAdFailed(int i) {
        // The guard keeps a callback that arrives while the screen is closing from touching its
        // views. 8 is View.GONE, so a failure removes the secondary slot.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                ((View) ((MainScreenBinding) activity.getBinding()).includedLayout.secondary).setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // On success the secondary slot becomes visible (0) and the tertiary one is removed.
            // Any exception from the binding is only printed.
            try {
                ((View) ((MainScreenBinding) activity.getBinding()).includedLayout.secondary).setVisibility(0);
                ((View) ((MainScreenBinding) activity.getBinding()).includedLayout.tertiary).setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
