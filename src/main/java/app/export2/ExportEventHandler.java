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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.service.ExportService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import ffmpeg.ReturnCode;


import ffmpeg.FFmpegSession;
import ffmpeg.SessionCompleteCallback;
import ffmpeg.SessionStatistics;
import ffmpeg.SessionStatisticsCallback;

public final class ExportEventHandler implements SessionCompleteCallback, SessionStatisticsCallback {
    public final ExportService service;
    public final ExportModel listener;

    public ExportEventHandler(ExportService exportService, ExportModel exportModel) {
        this.service = exportService;
        this.listener = exportModel;
    }

    @Override // ffmpeg.SessionCompleteCallback
    public void apply(FFmpegSession session) {
        ReturnCode returnCode = session.getReturnCode();
        boolean succeeded = returnCode != null && returnCode.getValue() == 0;
        ExportService exportService = this.service;
        if (succeeded) {
            ExportModel exportModel = this.listener;
            Ref.ObjectRef resultHolder = new Ref.ObjectRef();
            Job coroutineJob = exportService.cancelToken;
            // The previous job is cancelled only when a() is true and G() is false. cancelToken is
            // then overwritten with the new launch.
            if (coroutineJob != null && coroutineJob.isActive() && !coroutineJob.isCompleted()) {
                coroutineJob.cancel(null);
            }
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // ExportFinalizeCoroutine receives a new empty holder and the model. The scope is built
            // from the IO dispatcher, not from the Default dispatcher read above.
            exportService.cancelToken = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExportFinalizeCoroutine(exportService, resultHolder, exportModel, null));
            return;
        }
        // Return code 255 ends the session without reporting a failure
        if (returnCode != null && returnCode.getValue() == 255) {
            return;
        }
        int mode = ExportService.DEFAULT_MODE;
        // A null code or any code other than 0 and 255 deletes temp files and posts RunnableTask
        // kind 15 to the main looper.
        exportService.deleteTempFiles();
        new Handler(Looper.getMainLooper()).post(new RunnableTask(exportService, 15));
    }

    @Override // ffmpeg.SessionStatisticsCallback
    public void onStatistics(SessionStatistics statistics) {
        // Progress is the statistics time as a percentage of the model's duration; for example,
        // time 4500 with duration 9000 gives 50. Values outside 1 to 100 are dropped.
        int progress = (int) ((float) statistics.getTime() / this.listener.totalDuration * 100);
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
