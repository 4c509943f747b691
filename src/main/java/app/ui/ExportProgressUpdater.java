/*
 * Runnable carrying one batch export progress step: the percentage for the current file and its
 * place in the batch. When run on the UI thread it writes these into the batch export screen's
 * views.
 */
package app.ui;

import com.video.videoconverter.ui.activity.BatchExportActivity;

public final class ExportProgressUpdater implements Runnable {

    public final int progress;

    public final BatchExportActivity activity;

    public final int current;

    public final int total;

    public ExportProgressUpdater(int i, BatchExportActivity batchExportActivity, int i2, int i3) {
        this.progress = i;
        this.activity = batchExportActivity;
        this.current = i2;
        this.total = i3;
    }

    @Override
    public final void run() {
        int progress = this.progress;
        BatchExportActivity activity = this.activity;
        int current = this.current;
        int total = this.total;
        // Percent values outside 1 to 100 leave the bar and subtitle alone. After exportFinished
        // is set, any in-range value shows as 100%.
        if (1 <= progress && progress < 101) {
            if (activity.exportFinished) {
                activity.getBinding().subtitleText.setText("100%");
                activity.getBinding().progressBar.setProgress(100);
            } else {
                activity.getBinding().subtitleText.setText(progress + "%");
                activity.getBinding().progressBar.setProgress(progress);
            }
        }
        // The counter is written on every run, even when the percentage was skipped, so current 2
        // and total 5 show "(2/5)".
        activity.getBinding().titleText.setText("(" + current + "/" + total + ")");
    }

}
