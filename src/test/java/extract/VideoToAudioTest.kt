/*
 * J7: video to audio. A paid user (set by the test) picks a video with sound, drags the trim bar's
 * handles to keep its middle, taps Save; the export screen and its service write an mp3 of that
 * range to Music/VideoConverter, with its MediaStore row and its table_video row of type 2. The
 * rules before the export: Cut mode that leaves under 1 s is refused; a free user who gets no ad
 * (none fills here) is sent to ProdActivity, and the export goes on once the paywall closes.
 */
package extract

import android.provider.MediaStore
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import android.app.Activity
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.ExportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FfprobeRetriever::class])
class VideoToAudioTest {
    @After
    fun tearDown() = ExtractDriver.tearDown()

    @Before
    fun setUp() = ExtractDriver.setUp(pro = true)

    @Test
    fun theSelectedRangeIsSavedAsAnMp3() {
        ExtractDriver.clip("clip.mp4", 4.0, audio = true)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")
        val bar = fragment.requireView().findViewById<com.video.videoconverter.custom_view.CropVideoTimeView>(R.id.cropTimeView)
        ExtractDriver.drag(bar, 0f, 25f)
        ExtractDriver.drag(bar, 100f, 75f)
        ExtractDriver.click(fragment, R.id.tv_save)

        val (screen, _) = ExtractDriver.startExport(picker)
        assertTrue("the export did not finish", ExtractDriver.waitUntil { screen.exportComplete })
        AppDriver.settle(500)

        val out = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC), "VideoConverter").listFiles()!!.single()
        assertTrue(out.name.matches(Regex("Audio_\\d{4}(_\\d\\d){5}\\.mp3")))
        val probe = ffprobe(out, "format=duration:stream=codec_name,codec_type")
        assertEquals("mp3", probe["codec_name"])
        assertEquals(2.0, probe["duration"]!!.toDouble(), 0.15)

        AppDriver.context.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data=?", arrayOf(out.path), null)!!.use {
            assertEquals(1, it.count)
        }
        val db = VideoDatabase.getInstance(AppDriver.context)!!.readableDatabase
        db.query("table_video", null, "video_export_type = ?", arrayOf("2"), null, null, null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            val record = VideoDatabase.fromCursor(it)
            assertEquals(out.path, record.path)
            assertEquals(2000.0, record.duration.toDouble(), 150.0)
        }
        assertEquals(out.path, AppDriver.prefs().getString("pref_video_path_exported", null))
        // The result row names the file.
        val row = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCompressed).getChildAt(0)
        assertEquals(out.name, row.findViewById<android.widget.TextView>(R.id.tvPath).text.toString())
        assertTrue(AppDriver.prefs().getBoolean("key_has_file_saved", false))
    }

    @Test
    fun cutModeUnderOneSecondIsRefusedAndTrimModeGoesOn() {
        ExtractDriver.clip("short.mp4", 1.5, audio = true)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")
        // The preview plays and pauses.
        val play = fragment.requireView().findViewById<android.view.View>(R.id.icPlay)
        ExtractDriver.click(fragment, R.id.bgView)
        assertEquals(android.view.View.GONE, play.visibility)
        ExtractDriver.click(fragment, R.id.bgView)
        assertEquals(android.view.View.VISIBLE, play.visibility)
        // Cut preselects the middle half: 375..1125 ms. The playhead follows a drag outside it.
        ExtractDriver.click(fragment, R.id.btnSplit)
        val bar = fragment.requireView().findViewById<com.video.videoconverter.custom_view.CropVideoTimeView>(R.id.cropTimeView)
        ExtractDriver.drag(bar, 10f, 90f)
        assertEquals(90f, bar.getCurrentProgress(), 1f)
        ExtractDriver.click(fragment, R.id.tv_save)
        assertEquals(picker.getString(R.string.msg_video_duration_equal_0), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(picker).nextStartedActivity)

        ExtractDriver.click(fragment, R.id.btnTrim)
        Thread.sleep(500) // Save takes one tap per half second.
        ExtractDriver.click(fragment, R.id.tv_save)
        assertEquals(ExportActivity::class.java.name, shadowOf(picker).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFreeUserWithNoAdIsSentToTheProScreen() {
        AppDriver.prefs().edit().putBoolean("pref_is_pro", false).putInt("pref_count_save_video", 1).apply()
        ExtractDriver.clip("clip.mp4", 2.0, audio = true)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")
        ExtractDriver.click(fragment, R.id.tv_save)

        val paywall = shadowOf(picker).nextStartedActivityForResult
        assertEquals(ProdActivity::class.java.name, paywall.intent.component!!.className)
        assertEquals(false, paywall.intent.getBooleanExtra("extra_open_premium", true))
        assertEquals(listOf(ProdActivity::class.java.name), ExtractDriver.started(picker))

        // Closing the paywall goes on with the export; the picker closes behind it.
        shadowOf(picker).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null)
        AppDriver.settle(500)
        assertEquals(listOf(ExportActivity::class.java.name), ExtractDriver.started(picker))
        assertTrue(picker.isFinishing)
    }
}
