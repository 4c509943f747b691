/*
 * Confirm-button handler for stopping a batch export. It sends the stop action to the batch export
 * service and closes the batch screen.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.video.videoconverter.service.BatchExportService;
import com.video.videoconverter.ui.activity.BatchExportActivity;

public final class StopExportConfirmListener implements DialogInterface.OnClickListener {

    public final BatchExportActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity batchActivity = this.activity;
        Intent stopIntent = new Intent(batchActivity, BatchExportService.class);
        stopIntent.setAction("action_stop_export");
        // The service receives the request as a started intent. finish() runs straight after,
        // without waiting for the export to stop.
        batchActivity.startService(stopIntent);
        batchActivity.finish();
    }

    public StopExportConfirmListener(BatchExportActivity batchExportActivity) {
        this.activity = batchExportActivity;
    }

}
