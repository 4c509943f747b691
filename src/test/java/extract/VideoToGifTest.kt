/*
 * J8: video to GIF. A paid user (set by the test) picks a video, keeps the middle of it on the trim
 * bar, picks 10 fps on the frame-rate strip and taps Save; the export writes a GIF of that range, at
 * most 480 pixels wide, to DCIM/VideoConverter as an image MediaStore entry (mime image, any type) with a table_video
 * row of type 3. A range over 30 s is refused with text_required_time_gif.
 */
package extract

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.custom_view.CropVideoTimeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Like the other extract tests, this one relies on FfprobeRetriever so the picker sees the 640x360
 * size and real durations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FfprobeRetriever::class])
class VideoToGifTest {
    @After
    fun tearDown() = ExtractDriver.tearDown()

    @Before
    fun setUp() = ExtractDriver.setUp(pro = true)

    @Test
    fun theSelectedRangeIsSavedAsAGifAtMost480Wide() {
        // A 640x360 source makes the width cap apply: 480/640 is 0.75, and 360 × 0.75 gives the
        // 270 checked below.
        ExtractDriver.clip("clip.mp4", 4.0, audio = false, size = "640x360")
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_GIF")
        val bar = fragment.requireView().findViewById<CropVideoTimeView>(R.id.cropTimeView)
        // Dragging the left handle to 25% and the right one to 75% of a 4 s clip keeps 1 s..3 s,
        // the 2.0 s duration checked below.
        ExtractDriver.drag(bar, 0f, 25f)
        ExtractDriver.drag(bar, 100f, 75f)
        // The strip's child whose text_fps reads "10 FPS" is tapped; single fails the test unless
        // exactly one child matches.
        val rates = fragment.requireView().findViewById<RecyclerView>(R.id.rv_fps)
        (0 until rates.childCount).map { rates.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.text_fps).text == "10 FPS" }.performClick()
        ExtractDriver.click(fragment, R.id.tv_save)

        val (screen, _) = ExtractDriver.startExport(picker)
        // waitUntil's default of 30 s of real time bounds the encode.
        assertTrue("the export did not finish", ExtractDriver.waitUntil { screen.exportComplete })

        // single also proves the export wrote exactly one file to DCIM/VideoConverter.
        val out = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoConverter").listFiles()!!.single()
        // The name is Gif_ followed by a four-digit group and five two-digit groups, joined by
        // underscores.
        assertTrue(out.name.matches(Regex("Gif_\\d{4}(_\\d\\d){5}\\.gif")))
        val probe = ffprobe(out, "format=duration:stream=codec_name,width,height,r_frame_rate")
        assertEquals("gif", probe["codec_name"])
        assertEquals("480", probe["width"])
        assertEquals("270", probe["height"])
        // ffprobe reports the rate as the fraction 10/1, which shows the 10 FPS choice reached the
        // output.
        assertEquals("10/1", probe["r_frame_rate"])
        assertEquals(2.0, probe["duration"]!!.toDouble(), 0.15)

        // The MediaStore row is looked up by its _data path, so exactly one entry must point at
        // this file.
        AppDriver.context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data=?", arrayOf(out.path), null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("image/*", it.getString(it.getColumnIndexOrThrow("mime_type")))
        }
        VideoDatabase.getInstance(AppDriver.context)!!.readableDatabase
            .query("table_video", null, "video_export_type = ?", arrayOf("3"), null, null, null).use {
                assertEquals(1, it.count)
                it.moveToFirst()
                // fromCursor maps the row, whose path must name the same file.
                assertEquals(out.path, VideoDatabase.fromCursor(it).path)
            }

        // The result row shares the GIF as an image through the app's file provider.
        AppDriver.settle(500)
        val row = screen.findViewById<RecyclerView>(R.id.rvCompressed).getChildAt(0)
        // Tapping view_share on the first result row starts a chooser.
        row.findViewById<android.view.View>(R.id.view_share).performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        // The chooser carries the actual send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        // Reading the shared uri through the content resolver and matching the byte count to the
        // file length shows the provider serves this file; setUp's external storage root and
        // tearDown's cache clear keep that path resolvable.
        assertEquals(out.length(), AppDriver.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.size.toLong())
    }

    @Test
    fun aRangeOver30SecondsIsRefused() {
        // A 32 s clip at 1 fps keeps encoding quick; with the whole clip selected, the range is 32
        // s, past the 30 s limit.
        ExtractDriver.clip("long.mp4", 32.0, audio = false, rate = 1)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_GIF")
        // Save is tapped with no drag, so the full range is what gets checked.
        ExtractDriver.click(fragment, R.id.tv_save)

        assertEquals(picker.getString(R.string.text_required_time_gif), ShadowToast.getTextOfLatestToast())
        // No activity was started, so the export never began.
        assertNull(shadowOf(picker).nextStartedActivity)
    }
}
