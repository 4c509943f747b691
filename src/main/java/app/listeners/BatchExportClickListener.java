/*
 * Click handler for BatchExportActivity. Mode 0 forwards to the activity's close handler, and
 * every other mode opens a purchase screen chosen by AppStateUtils.isSpecialRegion.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.BatchExportActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;

import app.dialog.AppStateUtils;

public final class BatchExportClickListener implements View.OnClickListener {
    public final int mode;
    public final BatchExportActivity activity;

    public BatchExportClickListener(BatchExportActivity batchExportActivity, int i) {
        this.mode = i;
        this.activity = batchExportActivity;
    }

    @Override
    public final void onClick(View view) {
        BatchExportActivity batchExportActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i = BatchExportActivity.STATE_NONE;
                // The closing logic lives in the activity; this listener only routes the tap.
                batchExportActivity.initListeners();
                return;
            default:
                int i2 = BatchExportActivity.STATE_NONE;
                int i3 = AppStateUtils.ZERO;
                // When isSpecialRegion returns true, PremiumActivity is started, otherwise
                // ProdActivity. Nothing here finishes the batch export screen, so it stays under
                // the new one in both cases.
                if (AppStateUtils.isSpecialRegion(batchExportActivity)) {
                    batchExportActivity.startActivity(new Intent(batchExportActivity, PremiumActivity.class));
                    return;
                } else {
                    batchExportActivity.startActivity(new Intent(batchExportActivity, ProdActivity.class));
                    return;
                }
        }
    }
}
