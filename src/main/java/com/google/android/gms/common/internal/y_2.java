/*
 * The app's own FFmpeg completion handler for two screens, chosen by kind a; b and c hold what
 * that kind needs. It lives under this odd package name because the app code names it so.
 * Kind 8 finishes one item of BatchExportService's batch (b = the service, c = the
 * CompressExportModel): on success it publishes the output (on Android 11 and later it copies the
 * temp file into the service's pending MediaStore entry and clears IS_PENDING, before that it
 * registers the written file with MediaStore), marks the item as a success, stores a table_video
 * row of export type 0 (video converter) or 1 (audio converter) and then starts the next item on
 * the main thread. A cancel (return code 255) is left to the stop action. Any other code, or a
 * copy that fails, deletes the item's files and pending entry and reports can_not_create_file.
 * Kind 28 completes SelectMediaActivity's "-i <path>" probe (b = the activity, c = the picked
 * list): it takes the first WxH of the log and hands it to the resolution probe, which settles the
 * orientation, stores the result on the item and goes on to the next item. The probe runs on to
 * its first suspension on the FFmpeg worker thread, so this object is also its continuation.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.net.Uri;

import app.export.MediaQuality;
import app.export2.BatchExportStartCoroutine;
import app.export2.ExportErrorRunnable;
import app.export2.VideoDatabase;
import app.export3.CompressExportModel;
import app.export3.MediaRecord;
import app.media.MediaUtils;
import app.media.loader.ResolutionProbeKt;

import com.video.videoconverter.service.BatchExportService;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import ffmpeg.FFmpegSession;
import ffmpeg.ReturnCode;
import ffmpeg.SessionCompleteCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class y_2 implements SessionCompleteCallback, Continuation<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public y_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // ffmpeg.SessionCompleteCallback
    public final void apply(FFmpegSession session) {
        switch (this.a) {
            case 8:
                finishBatchItem(session);
                return;
            default:
                probeResolution(session);
                return;
        }
    }

    private void finishBatchItem(FFmpegSession session) {
        BatchExportService service = (BatchExportService) this.b;
        CompressExportModel item = (CompressExportModel) this.c;
        ReturnCode returnCode = session.getReturnCode();
        // A cancel ends here; the stop or timeout path has already cleaned up.
        if (returnCode != null && returnCode.getValue() == ReturnCode.CANCEL) {
            return;
        }
        boolean audio = item.exportType == 1;
        Context context = service.getApplicationContext();
        File output = new File(item.exportPath);
        boolean published = returnCode != null && returnCode.getValue() == ReturnCode.SUCCESS;
        long duration = 0;
        Uri uri = service.getOutputUri();
        if (published && MediaUtils.isAndroid11OrLater()) {
            File temp = new File(item.exportTempPath);
            published = uri != null && MediaUtils.copyFileToUri(context, uri, temp);
            if (published) {
                if (audio) {
                    MediaUtils.markAudioNotPending(item.exportPath, context, uri);
                } else {
                    MediaUtils.markVideoNotPending(item.exportPath, context, uri);
                }
                // Read from the temp copy before it goes, as the single export does.
                duration = app.dialog.MediaUtils.extractDurationMs(context, item.exportTempPath);
                temp.delete();
            }
        } else if (published) {
            duration = app.dialog.MediaUtils.extractDurationMs(context, item.exportPath);
            if (audio) {
                MediaUtils.insertAudioMediaStore(context, item.exportPath, output.getName(), duration);
            } else {
                MediaUtils.insertVideoMediaStore(context, item.exportPath, output.getName(), duration);
            }
        }
        if (!published) {
            BatchExportService.deleteFiles(item.exportPath, item.exportTempPath);
            service.deleteOutputUri();
            service.getMainHandler().post(new ExportErrorRunnable(service, 0));
            return;
        }
        item.enabled = true;
        MediaRecord record = new MediaRecord(item.exportPath, output.getName(), duration, output.length(), System.currentTimeMillis() / 1000);
        // The export type becomes video_export_type, which the Studio tabs list by.
        record.progress = item.exportType;
        record.uri = uri != null ? uri.toString() : null;
        record.compressed = true;
        VideoDatabase database = VideoDatabase.helperFactory.getDatabase(context);
        if (database != null) {
            database.insertVideo(record);
        }
        service.setCancellable(BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatchExportStartCoroutine(service, null)));
    }

    private void probeResolution(FFmpegSession session) {
        SelectMediaActivity activity = (SelectMediaActivity) this.b;
        ArrayList<MediaRecord> items = (ArrayList<MediaRecord>) this.c;
        // "-i <path>" with no output always ends with an error code, so only the log counts. The
        // first WxH in it is the video stream's size; none gives "", and the probe then reads the
        // file's metadata.
        String output = session.getOutput();
        Matcher matcher = app.dialog.MediaUtils.resolutionPattern.matcher(output);
        String resolution = matcher.find() ? matcher.group(0) : "";
        Ref.ObjectRef<MediaQuality> orientation = new Ref.ObjectRef<>();
        orientation.element = MediaQuality.NONE;
        Ref.ObjectRef<Object> log = new Ref.ObjectRef<>();
        log.element = output;
        ResolutionProbeKt.resolutionProbe(orientation, items, activity, resolution, log, this);
    }

    @Override // kotlin.coroutines.Continuation
    public final CoroutineContext getContext() {
        return Dispatchers.getIO();
    }

    @Override // kotlin.coroutines.Continuation
    public final void resumeWith(Object result) {
        // The probe has finished on the main thread; a failure is rethrown as a launch would.
        ResultKt.throwOnFailure(result);
    }
}
