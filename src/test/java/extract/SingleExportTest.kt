/*
 * J12: the single export screen and its service. While FFmpeg runs the percent text follows the
 * bar; stopping from the screen's back dialog then ends the run: no output is published, no
 * table_video row is written and the temp file is gone.
 */
package extract

import android.content.DialogInterface
import android.os.Environment
import android.widget.TextView
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.custom_view.RenderingProgressBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FfprobeRetriever::class])
class SingleExportTest {
    @After
    fun tearDown() = ExtractDriver.tearDown()

    @Before
    fun setUp() = ExtractDriver.setUp(pro = true)

    @Test
    fun stopWhileRunningEndsTheExport() {
        // Five minutes of uncompressed sound take FFmpeg a few seconds to encode.
        ExtractDriver.clip("long.mkv", 300.0, audio = true, rate = 1, pcm = true)
        val (picker, fragment) = ExtractDriver.openExtract("VIDEO_TO_AUDIO")
        ExtractDriver.click(fragment, R.id.tv_save)
        val (screen, service) = ExtractDriver.startExport(picker)
        val temp = File(service.get().tempPath!!)
        assertTrue("the export did not start", ExtractDriver.waitUntil { temp.length() > 0 })
        // While the run goes on, the percent under the bar follows the bar.
        val filled = RenderingProgressBar::class.java.getDeclaredField("progress").apply { isAccessible = true }
        assertTrue("the percent text does not follow the bar", ExtractDriver.waitUntil {
            val bar = (filled.get(screen.findViewById(R.id.progressBar)) as Float).toInt()
            bar in 1..99 && screen.findViewById<TextView>(R.id.textProgress).text.toString() == "$bar%"
        })

        screen.onBackPressedDispatcher.onBackPressed()
        screen.stopDialog!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(100)
        // The host hands the stop action to the running service, and destroys a stopped service.
        shadowOf(ExtractDriver.app).nextStartedService?.let { service.get().onStartCommand(it, 0, 2) }
        if (shadowOf(ExtractDriver.app).nextStoppedService != null || shadowOf(service.get()).isStoppedBySelf) service.destroy()
        assertTrue(screen.isFinishing)
        val session = service.get().renderTask!!.session!!
        assertTrue("FFmpeg did not end", ExtractDriver.waitUntil(60) { session.returnCode != null })
        AppDriver.settle(1000)
        assertEquals(255, session.returnCode.value)

        assertFalse(temp.exists())
        val music = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "VideoConverter")
        assertEquals(listOf<String>(), music.list()?.toList() ?: listOf<String>())
        VideoDatabase.getInstance(AppDriver.context)!!.readableDatabase.query("table_video", null, null, null, null, null, null).use {
            assertEquals(0, it.count)
        }
        assertFalse(AppDriver.prefs().getBoolean("key_has_file_saved", false))
    }
}
