/*
 * J17, the rating prompt: each export screen counts pref_count_time_create_video, and its result
 * (DispatchRunnable kind 11 after BatchExportService, kind 12 after ExportService, each having run
 * ffmpeg on a clip made here) asks RatePromptDialog through ActivityInsets.f. The is-it-useful question shows from the second
 * export on; yes leads to the rate dialog (rate: pref_is_rated and the store listing), no to the
 * feedback dialog (yes: the feedback e-mail), and each way out records its prefs.
 */
package com.video.videoconverter.rating

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Environment
import android.view.View
import app.compat.AppHelpers
import app.export3.CompressExportModel
import app.export3.ExportModel
import app.export3.IndexedList
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.service.BatchExportService
import com.video.videoconverter.service.ExportService
import com.video.videoconverter.ui.activity.BatchExportActivity
import com.video.videoconverter.ui.activity.ExportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Each test starts from fresh app state and prefs under Robolectric, and builds its source clip by
 * running the host's ffmpeg, so the ffmpeg binary must be on the PATH.
 */
@RunWith(RobolectricTestRunner::class)
class RatingTest {
    /**
     * The count, decline and ask-again keys are stored under this package-name prefix, while
     * pref_is_rated is read without it, as the assertions below show.
     */
    private val prefix = "com.audio.videoformat.formatchanger.videoconverter."
    /**
     * Counter of finished exports; every expectation about whether the prompt shows is keyed to
     * its value after each export.
     */
    private val count = prefix + "pref_count_time_create_video"
    private lateinit var clip: File

    /**
     * Runs before every test: it sets up the media stub and English as the chosen language, then
     * writes a one-second clip that each export converts.
     */
    @Before
    fun clipAndLanguage() {
        // Media queries made by the app resolve against the stub provider registered under the
        // "media" authority.
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        // commit rather than apply, so both values are on disk before the first screen reads them.
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_language_is_set", true).commit()
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Rating")
        dir.mkdirs()
        clip = File(dir, "clip.mp4")
        // -y overwrites a clip left by an earlier test, -nostdin stops ffmpeg reading the test's
        // stdin, and -shortest ends the file at the shorter of the two one-second lavfi inputs
        // (test pattern and sine tone).
        val process = ProcessBuilder("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi",
            "-i", "testsrc=duration=1:size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=1", "-shortest",
            "-pix_fmt", "yuv420p", clip.path)
            .redirectErrorStream(true).start()
        // Draining the merged output keeps ffmpeg from blocking on a full pipe, which would make
        // waitFor hang.
        process.inputStream.readBytes()
        // A nonzero exit code fails setup here, before any export runs on a missing or broken
        // clip.
        assertEquals(0, process.waitFor())
    }

    /**
     * Opens the batch export screen with one conversion as the converter does, runs the service it
     * starts until the batch is done, and returns the screen showing its result.
     */
    private fun export(n: Int): Activity {
        // n keeps each export's files apart: for example, export(2) writes
        // DCIM/VideoConverter/out2.mp4 by way of tempvideo/out2.mp4.
        val out = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoConverter/out$n.mp4")
        out.parentFile!!.mkdirs()
        val temp = File(AppDriver.context.getExternalFilesDir(null), "tempvideo/out$n.mp4")
        temp.parentFile!!.mkdirs()
        // The command comes from the app's own helper, so the service runs the same ffmpeg
        // arguments the converter would, encoding into the temp path.
        val command = AppHelpers.buildFfmpegCommand(clip.path, temp.path, -1, -1, false, "10", false, "", "")
        // The model ties together the source, the final output, the command and the temp file; the
        // length check below requires the service to leave the finished file at out.
        val model = CompressExportModel(clip.path, out.path, 1000L, command, 0, temp.path, "160x120", "", false)
        // A single model wrapped in IndexedList at index 0 is the form BatchExportActivity reads,
        // together with render type 1.
        val screen = AppDriver.start(Intent(AppDriver.context, BatchExportActivity::class.java)
            .putExtra("extra_render_type", 1).putExtra("extra_render_model", IndexedList(0, arrayListOf(model))))
        // Robolectric does not run services that a screen starts, so the service is built from the
        // screen's queued intent and given a start command by hand (flags 0, start id 1).
        Robolectric.buildService(BatchExportService::class.java, shadowOf(screen).nextStartedService).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 30_000
        // Polls the static isExporting flag in 200 ms steps for up to 30 seconds; on timeout it
        // falls through, and the output check fails instead.
        while (BatchExportService.isExporting && System.currentTimeMillis() < end) AppDriver.settle(200)
        // The extra settle lets the screen handle the result posted after the service finishes, so
        // a prompt, if any, is already showing when the caller looks.
        AppDriver.settle(300)
        assertTrue(out.length() > 0)
        return screen
    }

    /**
     * ShadowDialog keeps every dialog shown so far, dismissed ones included, so the last one still
     * showing is taken; null means no dialog is up.
     */
    private fun showing(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun tap(id: Int) {
        // If no dialog is showing, or the id is not in it, this throws and fails the test at this
        // step.
        showing()!!.findViewById<View>(id).performClick()
        AppDriver.settle(200)
    }

    /**
     * The key is used as given, and a missing key reads as false.
     */
    private fun bool(key: String) = AppDriver.prefs().getBoolean(key, false)

    /**
     * nextStartedActivity removes one intent per call and returns null when the queue is empty,
     * which ends the sequence; a second call for the same screen therefore returns only activities
     * started since.
     */
    private fun started(screen: Activity): List<Intent> =
        generateSequence { shadowOf(screen).nextStartedActivity }.toList()

    @Test
    fun promptComesAfterTheSecondExportAndRatingIsRecorded() {
        // The count goes from 0 to 1, and no prompt follows the first export.
        export(1)
        assertEquals(1, AppDriver.prefs().getInt(count, 0))
        assertNull(showing())

        // The count goes from 1 to 2, and the is-it-useful question appears.
        val screen = export(2)
        val prompt = showing()
        assertNotNull(prompt!!.findViewById(R.id.btn_yes))
        assertNotNull(prompt.findViewById(R.id.btn_no))

        // Yes closes the question and opens the rate dialog in its place.
        tap(R.id.btn_yes)
        assertFalse(prompt.isShowing)
        assertNotNull(showing()!!.findViewById(R.id.btn_rate))
        tap(R.id.btn_rate)
        assertNull(showing())
        assertTrue(bool("pref_is_rated"))
        assertFalse(bool(prefix + "pref_click_no_give_5_star"))
        // single fails if the store view was started not at all or more than once.
        val store = started(screen).single { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=" + AppDriver.context.packageName, store.dataString)

        // A user who has rated is not asked again.
        export(3)
        // The count keeps rising to 3, but pref_is_rated keeps the prompt from showing.
        assertEquals(3, AppDriver.prefs().getInt(count, 0))
        assertNull(showing())
    }

    @Test
    fun noLeadsToTheFeedbackMailAndRecordsADecline() {
        // Seeding the count at 1 makes this export the second, so the question shows without an
        // earlier export.
        AppDriver.prefs().edit().putInt(count, 1).commit()
        val screen = export(1)
        // No on the question, then yes on the feedback dialog that replaces it.
        tap(R.id.btn_no)
        tap(R.id.btn_yes)
        assertNull(showing())
        val mail = started(screen).single { it.action == Intent.ACTION_SENDTO }
        assertEquals("mailto:", mail.dataString)
        assertFalse(bool("pref_is_rated"))
        assertTrue(bool(prefix + "pref_click_no_give_5_star"))
        assertFalse(bool(prefix + "pref_go_ask_rate"))
        // Declining resets the counter to 0; the default of -1 tells a missing key apart from a
        // stored zero.
        assertEquals(0, AppDriver.prefs().getInt(count, -1))
    }

    @Test
    fun laterOrClosingThePromptRecordsADeclineAndStartsTheCountAgain() {
        AppDriver.prefs().edit().putInt(count, 1).commit()
        export(1)
        // cancel() stands for back or a tap outside the dialog, not a button press.
        showing()!!.cancel()
        AppDriver.settle(200)
        assertTrue(bool(prefix + "pref_click_no_give_5_star"))
        assertEquals(0, AppDriver.prefs().getInt(count, -1))

        // The count starts again: the next export does not ask, the one after does.
        export(2)
        assertNull(showing())
        // The count goes from 1 to 2, and the question shows again.
        export(3)
        tap(R.id.btn_yes)
        // Yes sets pref_go_ask_rate while the rate dialog is up, and the count stays at 2.
        assertTrue(bool(prefix + "pref_go_ask_rate"))
        assertEquals(2, AppDriver.prefs().getInt(count, -1))
        // Later clears pref_go_ask_rate and resets the count without marking the app rated.
        tap(R.id.btn_later)
        assertNull(showing())
        assertFalse(bool("pref_is_rated"))
        assertFalse(bool(prefix + "pref_go_ask_rate"))
        assertEquals(0, AppDriver.prefs().getInt(count, -1))
    }

    @Test
    fun singleExportResultAsksToo() {
        // A count of 1 makes this single export the second, so the prompt is due.
        AppDriver.prefs().edit().putInt(count, 1).commit()
        // Video to audio, as the extract screen opens the export screen (render type 1 and its model).
        val out = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "VideoConverter/audio.mp3")
        out.parentFile!!.mkdirs()
        val temp = File(AppDriver.context.getExternalFilesDir(null), "tempvideo/audio.mp3")
        temp.parentFile!!.mkdirs()
        // -vn drops the video stream, so the command writes only audio into the temp path.
        val model = ExportModel(clip.path, out.path, 1000L, arrayOf("-i", clip.path, "-vn", "-y", temp.path), 2, temp.path)
        val screen = AppDriver.start(Intent(AppDriver.context, ExportActivity::class.java)
            .putExtra("extra_render_type", 1).putExtra("extra_render_model", model)) as ExportActivity
        // As with the batch screen, the service is started by hand from the intent ExportActivity
        // queued.
        Robolectric.buildService(ExportService::class.java, shadowOf(screen).nextStartedService).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 30_000
        // ExportService has no static flag checked here, so the poll watches the screen's own
        // exportComplete flag, with the same 30-second limit.
        while (!screen.exportComplete && System.currentTimeMillis() < end) AppDriver.settle(200)
        AppDriver.settle(300)
        assertTrue(out.length() > 0)
        // The single export screen also counts, from 1 to 2, which is why the question shows.
        assertEquals(2, AppDriver.prefs().getInt(count, 0))
        assertNotNull(screen.findViewById(R.id.view_share))
        assertNotNull(showing()!!.findViewById(R.id.btn_yes))
    }
}
