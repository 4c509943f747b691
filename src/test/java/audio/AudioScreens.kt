/*
 * What the audio tests share: tracks made with ffmpeg's sine source in the public Music folder,
 * the picker started with the intent Home's audio tile sends, taps on its rows and buttons, the
 * converter's format grid and naming dialog, the batch export service run as the host runs it, and
 * ffprobe to read the outputs back. setUp also clears the process-wide fields a new process starts
 * without, since Robolectric keeps the app's static state from one test to the next.
 */
package audio

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads2.InterstitialManager
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.service.BatchExportService
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import studio.AudioConverterFragment
import java.io.File

object AudioScreens {
    val music: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
    val outputs: File get() = File(music, "VideoConverter")

    fun setUp() {
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(AppDriver.context as Application).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.POST_NOTIFICATIONS
        )
        VideoDatabase.instance = null
        BatchExportService.isExporting = false
        BatchExportService.lastResult = null
        InterstitialManager.presenter = null
        InterstitialManager.loadedAd = null
    }

    fun ffmpeg(vararg args: String): String {
        val process = ProcessBuilder(listOf(*args)).redirectErrorStream(true).start()
        val out = process.inputStream.readBytes().toString(Charsets.UTF_8)
        assertEquals(out, 0, process.waitFor())
        return out
    }

    /** Lets the app run (background threads in real time) until the condition holds or 20 s pass. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            AppDriver.settle(100)
        }
    }

    /** A short sine track under Music/<folder>. */
    fun track(folder: String, name: String, hz: Int = 440): File {
        val file = File(music, "$folder/$name.mp3")
        file.parentFile!!.mkdirs()
        ffmpeg("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=frequency=$hz:duration=2", file.path)
        return file
    }

    fun codec(file: File): String = ffmpeg(
        "ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", "stream=codec_name",
        "-of", "default=noprint_wrappers=1:nokey=1", file.path
    ).trim()

    /** The picker as Home's audio tile opens it (HomeActivityCallback's default kind). */
    fun openPicker(): SelectAudioActivity {
        val intent = Intent(AppDriver.context, SelectAudioActivity::class.java)
            .putExtra("extra_current_tool", "AUDIO_CONVERTER")
        val activity = AppDriver.start(intent) as SelectAudioActivity
        waitFor { activity.folderAdapter.items.isNotEmpty() }
        return activity
    }

    fun <T : View> Activity.view(id: Int): T = findViewById(id)

    fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.text_name).text.toString()
    }

    /** Taps the track row that shows this file name. */
    fun pick(activity: SelectAudioActivity, name: String) {
        val list = activity.view<RecyclerView>(R.id.rv_audio)
        val index = rowTexts(list).indexOf(name)
        check(index >= 0) { "no row $name in ${rowTexts(list)}" }
        list.getChildAt(index).performClick()
        AppDriver.settle(300)
    }

    fun converter(activity: SelectAudioActivity): AudioConverterFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.main_container) as? AudioConverterFragment

    /** Apply: the converter opens over the picker. */
    fun apply(activity: SelectAudioActivity): AudioConverterFragment {
        activity.view<View>(R.id.text_start).performClick()
        AppDriver.settle(1000)
        return converter(activity)!!
    }

    /**
     * The converter's format, then Convert, then OK in the naming dialog, with the name typed in
     * (when given) and "keep original names" checked (when asked).
     */
    fun convert(fragment: AudioConverterFragment, format: String, name: String? = null, keepNames: Boolean = false) {
        val formats = fragment.requireView().findViewById<RecyclerView>(R.id.rv_format)
        val index = (0 until formats.childCount).first {
            (formats.getChildAt(it).findViewById<TextView>(R.id.text_format)?.text ?: "") == format
        }
        formats.getChildAt(index).performClick()
        AppDriver.settle(300)
        fragment.requireView().findViewById<View>(R.id.tv_convert).performClick()
        AppDriver.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        if (name != null) dialog.findViewById<EditText>(R.id.edt_output_name).setText(name)
        if (keepNames) dialog.findViewById<View>(R.id.layout_keep_name).performClick()
        dialog.findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle(1000)
    }

    /** Starts the export screen the converter asked for, then its service as the host would. */
    fun export(from: Activity): Activity {
        val batch = AppDriver.start(shadowOf(from).nextStartedActivity)
        AppDriver.settle(500)
        val intent = shadowOf(AppDriver.context as Application).nextStartedService
        Robolectric.buildService(BatchExportService::class.java, intent).create().startCommand(0, 1)
        waitFor { !BatchExportService.isExporting }
        AppDriver.settle(1000)
        return batch
    }
}
