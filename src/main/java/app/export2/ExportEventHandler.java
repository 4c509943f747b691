/*
 * Receives completion and statistics callbacks for an export session run by ExportService. On
 * success it cancels any running job held in cancelToken and launches ExportFinalizeCoroutine in
 * its place. On failure it deletes temp files and posts a RunnableTask to the main thread.
 * Statistics become a percentage that is forwarded to the current activity as an ExportView.
 */
package app.export2;

import android.os.Handler;
import android.os.Looper;

import app.export.RunnableTask;
import app.export3.ExportModel;

import ce.u_2;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.service.ExportService;

import pe.e0_2;
import pe.k1_2;
import pe.m0_2;

import app.worker.q_2;

import we.d_2;
import we.e_2;

import x5.b_2;
import x5.c_2;
import x5.h_2;
import x5.i_2;

public final class ExportEventHandler implements c_2, i_2 {
    public final ExportService service;
    public final ExportModel listener;

    public ExportEventHandler(ExportService exportService, ExportModel exportModel) {
        this.service = exportService;
        this.listener = exportModel;
    }

    @Override // x5.c_2
    public void f(b_2 session) {
        q_2 returnCode = session.k;
        boolean succeeded = returnCode != null && returnCode.b == 0;
        ExportService exportService = this.service;
        if (succeeded) {
            ExportModel exportModel = this.listener;
            u_2 resultHolder = new u_2(0);
            k1_2 coroutineJob = exportService.cancelToken;
            // The previous job is cancelled only when a() is true and G() is false. cancelToken is
            // then overwritten with the new launch.
            if (coroutineJob != null && coroutineJob.a() && !coroutineJob.G()) {
                coroutineJob.cancel(null);
            }
            e_2 dispatcher = m0_2.a;
            // ExportFinalizeCoroutine receives a new empty u_2 holder and the model. The scope is
            // built from d_2.c, not from the m0_2.a value read above.
            exportService.cancelToken = e0_2.q(e0_2.a(d_2.c), null, new ExportFinalizeCoroutine(exportService, resultHolder, exportModel, null), 3);
            return;
        }
        // Return code 255 ends the session without reporting a failure
        if (returnCode != null && returnCode.b == 255) {
            return;
        }
        int mode = ExportService.DEFAULT_MODE;
        // A null code or any code other than 0 and 255 deletes temp files and posts RunnableTask
        // kind 15 to the main looper.
        exportService.deleteTempFiles();
        new Handler(Looper.getMainLooper()).post(new RunnableTask(exportService, 15));
    }

    @Override // x5.i_2
    public void h(h_2 statistics) {
        // Progress is statistics.f as a percentage of the model's duration; for example, f 4500
        // with duration 9000 gives 50. Values outside 1 to 100 are dropped.
        int progress = (int) ((float) statistics.f / this.listener.duration * 100);
        if (1 <= progress && progress < 101) {
            int mode = ExportService.DEFAULT_MODE;
            VideoConverterApplication converterApplication = this.service.getConverterApplication();
            if (converterApplication != null) {
                BaseActivity2 activity = converterApplication.baseActivity;
                // The activity is cast to ExportView, so it must implement that interface.
                if (activity != null) {
                    ((ExportView) activity).updateProgress(progress);
                }
            }
        }
    }

    public ExportEventHandler(ExportModel exportModel, ExportService exportService) {
        this.listener = exportModel;
        this.service = exportService;
    }
}
