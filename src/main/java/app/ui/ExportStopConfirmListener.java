/*
 * Dialog button handler that asks the export service to stop the slideshow render and then closes
 * the export screen.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.video.videoconverter.service.ExportService;
import com.video.videoconverter.ui.activity.ExportActivity;

public final class ExportStopConfirmListener implements DialogInterface.OnClickListener {

    public final ExportActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity exportActivity = this.activity;
        Intent stopIntent = new Intent(exportActivity, ExportService.class);
        stopIntent.setAction("action_stop_render_slideshow");
        // The stop request travels as a startService intent carrying this action. finish() follows
        // at once and does not wait for the service.
        exportActivity.startService(stopIntent);
        exportActivity.finish();
    }

    public ExportStopConfirmListener(ExportActivity exportActivity) {
        this.activity = exportActivity;
    }

}
