/*
 * Coroutine body that finishes an export from the record in resultHolder.element. With no record, it
 * deletes temp files and posts RunnableTask kind 15 to the main thread. With a record, it saves
 * the path to preferences, marks the record exported, inserts it into VideoDatabase and shows it
 * on the current activity. It then sets key_has_file_saved and stops the service.
 */
package app.export2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.data.DatabaseHelperFactory;
import app.export.RunnableTask;
import app.export3.MediaRecord;
import app.proxy.AviPlayerLauncher;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.service.ExportService;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ExportResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only when the body runs, not at construction, so holder.element must already be set by then.
     */
    public final Ref.ObjectRef resultHolder;
    public final ExportService service;

    public ExportResultCoroutine(Ref.ObjectRef resultHolder, ExportService exportService, Continuation continuation) {
        super(2, continuation);
        this.resultHolder = resultHolder;
        this.service = exportService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExportResultCoroutine(this.resultHolder, this.service, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body immediately on a fresh copy and always returns Unit.INSTANCE.
        ExportResultCoroutine exportResultCoroutine = (ExportResultCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        exportResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef holder = this.resultHolder;
        Object record = holder.element;
        ExportService exportService = this.service;
        if (record == null) {
            int mode = ExportService.DEFAULT_MODE;
            exportService.deleteTempFiles();
            new Handler(Looper.getMainLooper()).post(new RunnableTask(exportService, 15));
        } else {
            Context applicationContext = exportService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            Object pathRecord = holder.element;
            Intrinsics.checkNotNull(pathRecord);
            String path = ((MediaRecord) pathRecord).path;
            AviPlayerLauncher.getPreferences(applicationContext).edit().putString("pref_video_path_exported", path).apply();
            Object exportedRecord = holder.element;
            Intrinsics.checkNotNull(exportedRecord);
            ((MediaRecord) exportedRecord).compressed = true;
            DatabaseHelperFactory factory = VideoDatabase.helperFactory;
            Context applicationContext2 = exportService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
            // getDatabase may return null; the record is then not stored, but the remaining steps
            // still run.
            VideoDatabase database = factory.getDatabase(applicationContext2);
            if (database != null) {
                Object savedRecord = holder.element;
                Intrinsics.checkNotNull(savedRecord);
                // The row id is discarded, so a failed insert (-1) does not stop the steps below.
                long insertVideo = database.insertVideo((MediaRecord) savedRecord);
                new Long(insertVideo);
            }
            VideoConverterApplication converterApplication = exportService.getConverterApplication();
            if (converterApplication != null) {
                BaseActivity2 activity = converterApplication.baseActivity;
                // The activity must implement ExportView. When the application or the activity is
                // null, the result is not shown.
                if (activity != null) {
                    ((ExportView) activity).showResult((MediaRecord) holder.element);
                }
            }
            Context applicationContext3 = exportService.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "getApplicationContext(...)");
            AviPlayerLauncher.putBoolean(applicationContext3, "key_has_file_saved", true);
            // Only this path calls stopForeground and stopSelf; the empty-record path does not
            // stop the service here.
            exportService.stopForeground(true);
            exportService.stopSelf();
        }
        return Unit.INSTANCE;
    }
}
