/*
 * Coroutine body that finishes an export from the record in resultHolder.a. With no record, it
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

import be.p_2;

import ce.j;
import ce.u_2;

import com.video.videoconverter.base.BaseActivity2;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.service.ExportService;

import ja.i0_2;

import nd.m_2;

import pe.c0_2;

import sd.c_2;
import ud.h_2;

public final class ExportResultCoroutine extends h_2 implements p_2 {
    /**
     * Read only when the body runs, not at construction, so holder.a must already be set by then.
     */
    public final u_2 resultHolder;
    public final ExportService service;

    public ExportResultCoroutine(u_2 resultHolder, ExportService exportService, c_2 continuation) {
        super(2, continuation);
        this.resultHolder = resultHolder;
        this.service = exportService;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ExportResultCoroutine(this.resultHolder, this.service, continuation);
    }

    @Override // be.p_2
    public final Object invoke(Object scope, Object continuation) {
        // invoke runs the body immediately on a fresh copy and always returns m_2.a.
        ExportResultCoroutine exportResultCoroutine = (ExportResultCoroutine) create((c0_2) scope, (c_2) continuation);
        m_2 unit = m_2.a;
        exportResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i0_2.N(result);
        u_2 holder = this.resultHolder;
        Object record = holder.a;
        ExportService exportService = this.service;
        if (record == null) {
            int mode = ExportService.DEFAULT_MODE;
            exportService.deleteTempFiles();
            new Handler(Looper.getMainLooper()).post(new RunnableTask(exportService, 15));
        } else {
            Context applicationContext = exportService.getApplicationContext();
            j.d(applicationContext, "getApplicationContext(...)");
            Object pathRecord = holder.a;
            j.b(pathRecord);
            String path = ((MediaRecord) pathRecord).path;
            AviPlayerLauncher.getPreferences(applicationContext).edit().putString("pref_video_path_exported", path).apply();
            Object exportedRecord = holder.a;
            j.b(exportedRecord);
            ((MediaRecord) exportedRecord).exported = true;
            DatabaseHelperFactory factory = VideoDatabase.helperFactory;
            Context applicationContext2 = exportService.getApplicationContext();
            j.d(applicationContext2, "getApplicationContext(...)");
            // getDatabase may return null; the record is then not stored, but the remaining steps
            // still run.
            VideoDatabase database = factory.getDatabase(applicationContext2);
            if (database != null) {
                Object savedRecord = holder.a;
                j.b(savedRecord);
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
                    ((ExportView) activity).showResult((MediaRecord) holder.a);
                }
            }
            Context applicationContext3 = exportService.getApplicationContext();
            j.d(applicationContext3, "getApplicationContext(...)");
            AviPlayerLauncher.putBoolean(applicationContext3, "key_has_file_saved", true);
            // Only this path calls stopForeground and stopSelf; the empty-record path does not
            // stop the service here.
            exportService.stopForeground(true);
            exportService.stopSelf();
        }
        return m_2.a;
    }
}
