/*
 * J11, the batch export: the list the converter screen hands over is run by BatchExportService,
 * started as the host starts the foreground service BatchExportActivity asks for. Each item goes
 * through ffmpeg in turn, its output lands in DCIM/VideoConverter through the media provider,
 * table_video gets a row of type 0, and the screen shows the finished list. A stop while running
 * removes what was being written; a screen that was left during the export shows the result on
 * return.
 */
package com.video.videoconverter.convert

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.service.BatchExportService
import com.video.videoconverter.ui.activity.BatchExportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Each test follows the same route: it makes clips, walks the converter screen to an intent for
 * BatchExportActivity, starts that screen, and only then starts the service. The order matters
 * because the screen asks for the service and startService takes that request from the
 * started-services queue. The test then waits for pref_is_export_complete and checks the files,
 * the media provider rows, table_video and the screen.
 */
@RunWith(RobolectricTestRunner::class)
class BatchExportTest {
    /** Converts the grid's first count clips to format at resolution, up to the intent for BatchExportActivity. */
    @org.junit.Before
    fun freshDatabase() {
        // The app keeps its one database in a static field; each test has its own files.
        VideoDatabase.instance = null
    }

    @org.junit.After
    fun forgetStaticState() {
        // The database, the last batch and FileProvider's resolved roots live in static fields,
        // which would point the next test at this test's files.
        VideoDatabase.instance = null
        BatchExportService.lastResult = null
        // sCache is private and static, so it is opened with isAccessible and read with get(null).
        // Clearing its map makes the next getUriForFile work its roots out again from the current
        // test's folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as HashMap<*, *>).clear() }
    }

    /**
     * Sets the user to pro, opens the converter on clips 0 until count, and picks the format and,
     * if one is given, the resolution. It then saves under name and returns the intent the picker
     * started. A null resolution leaves the screen's own choice, as the mkv test's 320x240 output
     * shows.
     */
    private fun exportIntent(format: String, resolution: String?, name: String, count: Int): Intent {
        Clips.pro(true)
        // For count 2 this is [0, 1], spread as varargs.
        val picker = Clips.openConverter(*IntArray(count) { it })
        Clips.choose(picker, R.id.layoutEncodeInfo, format)
        if (resolution != null) Clips.choose(picker, R.id.layoutSelectResolution, resolution)
        Clips.save(picker, name)
        // nextStartedActivity takes the intent off the queue, so it can be read only once per
        // start.
        return shadowOf(picker).nextStartedActivity
    }

    /** Starts the foreground service the screen asked for, as the host would. */
    private fun startService(): ServiceController<BatchExportService> {
        // The service intent is queued only after the screen has been created, so AppDriver.start
        // must come first.
        val intent = shadowOf(Clips.app).nextStartedService
        assertEquals("action_start_compress_video", intent.action)
        // Flags 0 and startId 1; the stop test later sends its stop to this same controller with
        // startId 2.
        return Robolectric.buildService(BatchExportService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Rows are ordered by video_path so the comparison does not depend on insert order.
     * generateSequence stops at the first null, which comes when moveToNext returns false.
     */
    private fun tableVideo(): List<Pair<String, Int>> {
        val cursor = VideoDatabase.getInstance(Clips.app)!!.readableDatabase
            .rawQuery("SELECT video_path, video_export_type FROM table_video ORDER BY video_path", null)
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) to c.getInt(1) else null }.toList() }
    }

    /**
     * Only rows whose relative_path is exactly "DCIM/VideoConverter/", with the trailing slash,
     * are returned, sorted by _data; out1 sorts before out2, which matches the expected lists.
     */
    private fun mediaStoreRows(): List<String> {
        val cursor = Clips.app.contentResolver.query(MediaStore.Files.getContentUri("external"), arrayOf("_data"),
            "relative_path=?", arrayOf("DCIM/VideoConverter/"), "_data")!!
        return cursor.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
    }

    @Test
    fun twoPicksAreConvertedToWebmOneShrunkToALowerSizeAndListed() {
        Clips.make(2, "480x360", "320x240")
        val screen = AppDriver.start(exportIntent("webm", "240P", "out", 2))
        val service = startService()
        val notifications = Clips.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The foreground notification id, 1001, is the key used to fetch that notification on the
        // next line.
        assertEquals(1001, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("chanel_id_create", shadowOf(notifications).getNotification(1001).channelId)
        // The lock taken at start is kept here so that the same object can be checked as released
        // once the batch ends.
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(wakeLock.isHeld)
        // waitFor returns false when time runs out, so the assert fails rather than hangs. The
        // settle after it lets the main thread draw the finished list.
        assertTrue(Clips.waitFor(60) { AppDriver.prefs().getBoolean("pref_is_export_complete", false) })
        AppDriver.settle(500)

        val outputs = listOf(File(Clips.dcimOutputs(), "out1.webm"), File(Clips.dcimOutputs(), "out2.webm"))
        // The 480x360 clip is shrunk to 320x240; the 320x240 one keeps its size.
        assertEquals(listOf("vp9,320x240", "vp9,320x240"), outputs.map { Clips.probe(it) })
        assertEquals(outputs.map { it.path }, mediaStoreRows())
        assertEquals(outputs.map { it.path to 0 }, tableVideo())
        assertFalse(AppDriver.prefs().getBoolean("pref_is_export_failed", true))
        assertFalse(BatchExportService.isExporting)
        // The service ends itself once the batch is done, without the screen sending
        // action_stop_export.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertFalse(wakeLock.isHeld)
        val texts = Clips.texts(screen.findViewById(R.id.viewComplete))
        // The text list is the failure message, so a failing run prints what the finished view
        // held.
        assertTrue(texts.toString(), texts.containsAll(listOf("2 Success | 0 Failed", "out1.webm", "out2.webm")))
    }

    @Test
    fun stopWhileRunningShowsProgressThenRemovesTheUnfinishedOutput() {
        // x264's slowest preset keeps the export running for several seconds.
        Clips.make(60, "640x480")
        Clips.pro(true)
        val picker = Clips.openConverter(0)
        picker.findViewById<View>(R.id.iv_sw_compress).performClick()
        AppDriver.settle(300)
        Clips.choose(picker, R.id.layout_select_speed, "veryslow")
        Clips.save(picker, "long")
        val intent = shadowOf(picker).nextStartedActivity
        val screen = AppDriver.start(intent) as BatchExportActivity
        val service = startService()
        // Waits until the first progress update, then checks that it has the form digits plus
        // percent, for example "37%".
        assertTrue(Clips.waitFor(30) { screen.findViewById<TextView>(R.id.textProgress).text.toString() != "0%" })
        assertTrue(Regex("\\d+%").matches(screen.findViewById<TextView>(R.id.textProgress).text))
        val notifications = Clips.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Item 1 of 1 is shown in the ongoing notification while the one clip converts.
        assertEquals(Clips.app.getString(R.string.notification_video_progress, 1, 1),
            shadowOf(shadowOf(notifications).getNotification(1001)).contentText)

        assertTrue(BatchExportService.isExporting)
        // A second batch is refused while this one runs.
        val second = AppDriver.start(intent)
        assertTrue(second.isFinishing)
        assertEquals(Clips.app.getString(R.string.msg_export_in_progress), ShadowToast.getTextOfLatestToast())
        shadowOf(Clips.app).clearStartedServices()

        // Back while exporting shows a confirmation dialog. Its positive button finishes the
        // screen and asks for the action_stop_export service.
        screen.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(300)
        assertTrue(screen.isFinishing)
        val stop = shadowOf(Clips.app).nextStartedService
        assertEquals("action_stop_export", stop.action)
        // The stop is delivered to the running service instance, as the host delivers a second
        // command.
        service.withIntent(stop).startCommand(0, 2)
        AppDriver.settle(1000)

        assertFalse(BatchExportService.isExporting)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // A stopped export leaves no file, no media row and no table_video row.
        assertEquals(emptyList<String>(), Clips.dcimOutputs().list()!!.toList())
        assertEquals(emptyList<String>(), mediaStoreRows())
        assertEquals(emptyList<Pair<String, Int>>(), tableVideo())
        // The temp path comes from the model carried in the intent the screen was started with.
        val model = (intent.getSerializableExtra("extra_render_model") as app.export3.IndexedList).items[0] as app.export3.CompressExportModel
        assertFalse(File(model.exportTempPath).exists())
    }

    @Test
    fun aSourceGoneBeforeItsTurnFailsTheBatchAfterKeepingTheEarlierOutput() {
        Clips.make(2, "320x240", "320x240")
        Clips.pro(true)
        val picker = Clips.openConverter(0, 1)
        Clips.choose(picker, R.id.layoutEncodeInfo, "mkv")
        // Keep the original names: clipN.mp4 becomes clipN.mkv.
        Thread.sleep(550)
        picker.findViewById<View>(R.id.tvCompress).performClick()
        AppDriver.settle(300)
        // The keep-name option and OK are both taken from the latest dialog. The full default
        // settle then lets the picker start the export screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_keep_name).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle()
        val intent = shadowOf(picker).nextStartedActivity
        @Suppress("DEPRECATION")
        val items = (intent.getSerializableExtra("extra_render_model") as app.export3.IndexedList).items.map { it as app.export3.CompressExportModel }
        // Each dstPath is the source name with .mp4 changed to .mkv under DCIM/VideoConverter, for
        // example clip0.mp4 becoming clip0.mkv.
        assertEquals(items.map { File(Clips.dcimOutputs(), File(it.srcPath).name.replace(".mp4", ".mkv")).path }, items.map { it.dstPath })
        // The second source is deleted after the intent is built but before the export starts, so
        // the first item converts and the second one fails.
        File(items[1].srcPath).delete()

        val screen = AppDriver.start(intent)
        startService()
        assertTrue(Clips.waitFor(30) { AppDriver.prefs().getBoolean("pref_is_export_complete", false) })
        AppDriver.settle(500)
        assertTrue(AppDriver.prefs().getBoolean("pref_is_export_failed", false))
        // The batch is marked failed and the screen closes with can_not_create_file, yet item 0's
        // output stays registered in both stores. The failed item leaves neither its output nor
        // its temp file.
        assertEquals(Clips.app.getString(R.string.can_not_create_file), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
        assertEquals(listOf(items[0].dstPath), mediaStoreRows())
        assertEquals(listOf(items[0].dstPath to 0), tableVideo())
        assertFalse(File(items[1].dstPath).exists() || File(items[1].exportTempPath).exists())
    }

    @Test
    fun aScreenLeftDuringTheExportShowsTheResultOnReturnWithItsActions() {
        Clips.make(2, "320x240")
        val intent = exportIntent("mkv", null, "back", 1)
        // The screen is stopped before the service starts, so the whole export runs while it is in
        // the background. The restart and resume then check that it reads the result on return.
        val controller = Robolectric.buildActivity(BatchExportActivity::class.java, intent).setup()
        controller.pause().stop()
        startService()
        assertTrue(Clips.waitFor(30) { AppDriver.prefs().getBoolean("pref_is_export_complete", false) })
        controller.restart().resume()
        AppDriver.settle(500)
        assertTrue(Clips.texts(controller.get().findViewById(R.id.viewComplete)).containsAll(listOf("1 Success | 0 Failed", "back.mkv")))

        // Recreated by the system after the export: the result is still shown.
        val state = Bundle()
        // A save-destroy-create cycle with the same intent and the saved Bundle imitates the
        // system recreating the screen.
        controller.saveInstanceState(state).pause().stop().destroy()
        val screen = Robolectric.buildActivity(BatchExportActivity::class.java, intent).setup(state).get()
        AppDriver.settle(500)
        assertTrue(Clips.texts(screen.findViewById(R.id.viewComplete)).contains("back.mkv"))
        val output = File(Clips.dcimOutputs(), "back.mkv")
        // With no resolution chosen, the 320x240 source keeps its size; probe gives codec and size
        // as "codec,WxH".
        assertEquals("h264,320x240", Clips.probe(output))

        // The earlier starts are dropped so that each nextStartedActivity below is the one the
        // click just before it caused.
        shadowOf(Clips.app).clearNextStartedActivities()
        screen.findViewById<View>(R.id.view_play).performClick()
        val play = shadowOf(screen).nextStartedActivity
        assertEquals("com.video.videoconverter.ui.activity.PlayVideoActivity", play.component!!.className)
        assertEquals(output.path, play.getStringExtra("video_path"))
        screen.findViewById<View>(R.id.view_open).performClick()
        // Open and share wrap their intent in a chooser, so the real intent is read from
        // EXTRA_INTENT; its data uri carries the FileProvider authority.
        val open = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("video/*", open.type)
        assertEquals("com.audio.videoformat.formatchanger.videoconverter.provider", open.data!!.authority)
        screen.findViewById<View>(R.id.view_share).performClick()
        val share = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        screen.findViewById<View>(R.id.view_detail).performClick()
        AppDriver.settle(300)
        // The detail dialog's text includes the output's full path.
        assertTrue(Clips.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains(output.path) })
    }
}
