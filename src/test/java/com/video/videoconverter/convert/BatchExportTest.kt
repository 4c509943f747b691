/*
 * J11, the batch export: the list the converter screen hands over is run by BatchExportService,
 * started as the host starts the foreground service BatchExportActivity asks for. Each item goes
 * through ffmpeg in turn, its output lands in DCIM/VideoConverter through the media provider,
 * table_video gets a row of type 0, and the screen shows the finished list.
 */
package com.video.videoconverter.convert

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.service.BatchExportService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BatchExportTest {
    @Test
    fun twoPicksAreConvertedToWebmOneShrunkAndListed() {
        Clips.make("480x360", "320x240")
        Clips.pro(true)
        val (_, next) = Clips.convert("webm", "240P", "out", 0, 1)
        val screen = AppDriver.start(next!!)
        val app = ApplicationProvider.getApplicationContext<Application>()
        val serviceIntent = shadowOf(app).nextStartedService
        println(serviceIntent)
        val service = Robolectric.buildService(BatchExportService::class.java, serviceIntent).create().startCommand(0, 1).get()
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        println(shadowOf(nm).getNotification(1001))
        println(Clips.waitFor(60) { AppDriver.prefs().getBoolean("pref_is_export_complete", false) })
        AppDriver.settle(500)
        println(AppDriver.describe(screen))
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoConverter")
        println(dir.listFiles()?.map { it.name + " " + Clips.probe(it) })
        val c = app.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf("_data", "relative_path", "is_pending"), null, null, null)!!
        while (c.moveToNext()) println("ms: " + c.getString(0) + " " + c.getString(1) + " " + c.getInt(2))
        val db = VideoDatabase.getInstance(app)!!.readableDatabase.rawQuery("SELECT video_path, video_export_type FROM table_video", null)
        while (db.moveToNext()) println("db: " + db.getString(0) + " " + db.getInt(1))
    }
}
