package app.ui;

import com.video.videoconverter.ui.activity.BatchExportActivity;

import app.ads.NativeAdLoader;

public final class BatchExportAdListener implements NativeAdLoader.NativeAdListener {

    public final BatchExportActivity activity;

    public BatchExportAdListener(BatchExportActivity batchExportActivity) {
        this.activity = batchExportActivity;
    }

    /**
     * On failure the whole ad container is hidden. Callbacks after finishing or destroy are
     * ignored, and view errors are logged, not thrown.
     */
    @Override
    public void onAdFailed(int i) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                BatchExportActivity.bindingOf(activity).adLayout.adContainer.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the container and hides the loading view, in the same live-activity and error-catching
     * conditions as a failure.
     */
    @Override
    public void onAdLoaded() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                BatchExportActivity.bindingOf(activity).adLayout.adContainer.setVisibility(0);
                BatchExportActivity.bindingOf(activity).adLayout.adLoading.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
