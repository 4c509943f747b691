/*
 * Runnable that pushes one batch export progress snapshot into the BatchExportActivity's bound
 * views, so it can be posted to the UI thread. progress drives the percentage text and the bar,
 * while current and total form the title counter.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.BatchExportActivity;

import app.binding.batch.MainScreenBinding;

public final class ProgressUpdater implements Runnable {
    public final int progress;
    public final BatchExportActivity activity;
    public final int current;
    public final int total;

    public ProgressUpdater(int i, BatchExportActivity batchExportActivity, int i2, int i3) {
        this.progress = i;
        this.activity = batchExportActivity;
        this.current = i2;
        this.total = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = BatchExportActivity.STATE_NONE;
        int i2 = this.progress;
        BatchExportActivity batchExportActivity = this.activity;
        // Only values from 1 to 100 update the percentage and bar. 0, negative values and values
        // above 100 leave them as they were, while the title still refreshes.
        if (i2 <= 100 && 1 <= i2) {
            // Once the activity is finished, 100% is shown whatever progress holds; a late
            // snapshot of 40 still shows 100%.
            if (batchExportActivity.exportFinished) {
                ((MainScreenBinding) batchExportActivity.getBinding()).subtitleText.setText("100%");
                ((MainScreenBinding) batchExportActivity.getBinding()).progressBar.setProgress(100);
            } else {
                ((MainScreenBinding) batchExportActivity.getBinding()).subtitleText.setText(i2 + "%");
                ((MainScreenBinding) batchExportActivity.getBinding()).progressBar.setProgress(i2);
            }
        }
        ((MainScreenBinding) batchExportActivity.getBinding()).titleText.setText("(" + this.current + "/" + this.total + ")");
    }
}
