/*
 * J7: video to audio. A paid user (set by the test) picks a video with sound, drags the trim bar's
 * handles to keep its middle, taps Save; the export screen and its service write an mp3 of that
 * range to Music/VideoConverter, with its MediaStore row and its table_video row of type 2.
 */
package extract

import android.provider.MediaStore
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FfprobeRetriever::class])
class VideoToAudioTest {
    @Before
    fun setUp() = ExtractDriver.setUp(pro = true)

    @Test
    fun theSelectedRangeIsSavedAsAnMp3() {
        ExtractDriver.clip("clip.mp4", 4.0, audio = true)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")
        val bar = fragment.requireView().findViewById<com.video.videoconverter.custom_view.CropVideoTimeView>(R.id.cropTimeView)
        ExtractDriver.drag(bar, 0f, 25f)
        ExtractDriver.drag(bar, 100f, 75f)
        println("range ${fragment.playPosition}..${fragment.audioDuration} max ${bar.maxTimeMs}")
        ExtractDriver.click(fragment, R.id.tv_save)

        val (screen, _) = ExtractDriver.startExport(picker)
        assertTrue("the export did not finish", ExtractDriver.waitUntil { screen.exportComplete })
        AppDriver.settle(500)
        println(AppDriver.describe(screen))

        val out = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_MUSIC), "VideoConverter").listFiles()!!.single()
        assertTrue(out.name.matches(Regex("Audio_\\d{4}(_\\d\\d){5}\\.mp3")))
        val probe = ffprobe(out, "format=duration:stream=codec_name,codec_type")
        println(probe)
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
            println("row ${record.path} ${record.duration} ${record.size}")
            assertEquals(out.path, record.path)
        }
        assertEquals(out.path, AppDriver.prefs().getString("pref_video_path_exported", null))
        // The result row names the file.
        val row = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCompressed).getChildAt(0)
        assertEquals(out.name, row.findViewById<android.widget.TextView>(R.id.tvPath).text.toString())
        assertTrue(AppDriver.prefs().getBoolean("key_has_file_saved", false))
    }
}
