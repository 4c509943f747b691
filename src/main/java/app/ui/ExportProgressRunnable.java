/*
 * Carries one progress value to the export screen and writes it into the title text and progress
 * bar when run. It touches views, so it must run on the UI thread.
 */
package app.ui;

import com.video.videoconverter.ui.activity.ExportActivity;

public final class ExportProgressRunnable implements Runnable {

    public final int progress;

    public final ExportActivity activity;

    public ExportProgressRunnable(int i, ExportActivity exportActivity) {
        this.progress = i;
        this.activity = exportActivity;
    }

    @Override
    public final void run() {

        int progress = this.progress;
        ExportActivity activity = this.activity;
        // Only values from 1 to 100 change the views, so 0 or 101 do nothing. Once exportComplete
        // is set, any in-range value such as 57 still shows "100%".
        if (1 <= progress && progress < 101) {
            if (activity.exportComplete) {
                activity.getBinding().titleText.setText("100%");
                activity.getBinding().progressBar.setProgress(100);

            } else {
                activity.getBinding().titleText.setText(progress + "%");
                activity.getBinding().progressBar.setProgress(progress);
            }
        }

    }
}
