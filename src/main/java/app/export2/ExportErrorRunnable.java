/*
 * Runnable that runs one of two BatchExportService actions, chosen by kind: reporting a
 * file-creation failure and finishing the export, or starting the next export.
 */
package app.export2;

import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.service.BatchExportService;

public final class ExportErrorRunnable implements Runnable {
    public final int kind;
    public final BatchExportService service;

    public ExportErrorRunnable(BatchExportService batchExportService, int kind) {
        this.kind = kind;
        this.service = batchExportService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        BatchExportService batchExportService = this.service;
        switch (kind) {
            case 0:
                boolean exporting = BatchExportService.isExporting;
                // Kind 0 shows the can_not_create_file text as a short toast (duration 0) and then
                // calls finishExport(true).
                Toast.makeText(batchExportService.getApplicationContext(), batchExportService.getString(R.string.can_not_create_file), 0).show();
                batchExportService.finishExport(true);
                return;
            default:
                // Any kind other than 0 lands here and advances the service to its next export.
                BatchExportService.startNextExport(batchExportService);
                return;
        }
    }
}
