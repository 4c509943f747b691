/*
 * Job J10, the audio converter: it offers mp3, wav, aac, flac, wma and ogg; Convert with no
 * format only asks for one (msg_format_convert); with a format, the naming dialog builds one
 * CompressExportModel per track (-i src -vn dst, a numbered name under Music/VideoConverter,
 * export type 1); the save gate shows a free user, who gets no ad here, ProdActivity before the
 * export (BatchExportActivity with IndexedList(1, ...)); back on the converter opens the leave
 * dialog, whose exit goes back to the picker.
 */
package audio

import android.app.Activity
import android.telephony.TelephonyManager
import android.view.View
import app.export3.CompressExportModel
import app.export3.IndexedList
import com.video.videoconverter.ui.activity.BatchExportActivity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import audio.AudioScreens.view
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioConvertTest {
    @Before
    fun setUp() = AudioScreens.setUp()

    @Test
    fun freeUserConvertNeedsAFormatThenMeetsTheSaveGate() {
        val a = AudioScreens.track("Test", "a")
        val b = AudioScreens.track("Test", "b", 660)
        val activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        AudioScreens.pick(activity, "b.mp3")
        var fragment = AudioScreens.apply(activity)
        val formats = fragment.requireView().findViewById<RecyclerView>(R.id.rv_format)
        assertEquals(
            listOf("mp3", "wav", "aac", "flac", "wma", "ogg"),
            (0 until formats.childCount).map { formats.getChildAt(it).findViewById<TextView>(R.id.text_format).text.toString() }
        )

        val convert = fragment.requireView().findViewById<View>(R.id.tv_convert)
        convert.performClick()
        AppDriver.settle(300)
        assertEquals(activity.getString(R.string.msg_format_convert), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.edt_output_name))

        // Back on the converter asks first; its exit goes back to the picker, picks kept.
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
        val leave = ShadowDialog.getLatestDialog()
        assertTrue(leave.isShowing)
        leave.findViewById<View>(R.id.btn_exit).performClick()
        AppDriver.settle(1000)
        assertNull(AudioScreens.converter(activity))
        assertFalse(activity.isFinishing)

        fragment = AudioScreens.apply(activity)
        AudioScreens.convert(fragment, "ogg")
        val name = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_output_name).text.toString()
        assertTrue(name, name.matches(Regex("Audio_\\d{4}(_\\d\\d){5}")))
        assertEquals(listOf(a.path, b.path), fragment.formatList.map { it.srcPath })
        fragment.formatList.forEachIndexed { i, model ->
            assertEquals(File(AudioScreens.outputs, "$name${i + 1}.ogg").path, model.dstPath)
            assertEquals(1, model.exportType)
            assertEquals(listOf("-i", model.srcPath, "-vn", model.exportTempPath), model.command.toList())
            assertTrue(model.exportTempPath, model.exportTempPath.endsWith("/musicTempData/$name${i + 1}.ogg"))
        }

        // The save gate: a free user, with no ad to watch, is shown the Pro screen first; coming
        // back from it, the export starts and the picker closes.
        val prod = shadowOf(activity).nextStartedActivity
        assertEquals(ProdActivity::class.java.name, prod.component!!.className)
        assertFalse(prod.getBooleanExtra("extra_open_premium", true))
        assertNull(shadowOf(activity).nextStartedActivity)
        shadowOf(activity).receiveResult(prod, Activity.RESULT_CANCELED, null)
        AppDriver.settle(300)
        val export = shadowOf(activity).nextStartedActivity
        assertEquals(BatchExportActivity::class.java.name, export.component!!.className)
        assertEquals(1, export.getIntExtra("extra_render_type", -1))
        @Suppress("DEPRECATION")
        val model = export.getSerializableExtra("extra_render_model") as IndexedList
        assertEquals(1, model.index)
        assertEquals(fragment.formatList.map { it.dstPath }, model.items.map { (it as CompressExportModel).dstPath })
        assertTrue(activity.isFinishing)
    }

    /**
     * Output names: an empty name is refused unless the original names are kept; kept names drop
     * the extension and step aside with "(1)" from a file already there and from each other; one
     * track takes the typed name, also with "(1)" when taken, and its temp file in tempvideo.
     */
    @Test
    fun outputNamesStepAsideFromTakenOnes() {
        AudioScreens.track("Test", "a")
        AudioScreens.track("Other", "a", 660)
        AudioScreens.outputs.mkdirs()
        File(AudioScreens.outputs, "a.wav").writeText("taken")
        File(AudioScreens.outputs, "song.wav").writeText("taken")
        var activity = AudioScreens.openPicker()
        val rows = activity.view<RecyclerView>(R.id.rv_audio)
        rows.getChildAt(0).performClick()
        rows.getChildAt(1).performClick()
        AppDriver.settle(300)
        var fragment = AudioScreens.apply(activity)

        AudioScreens.convert(fragment, "wav", name = "")
        assertEquals(activity.getString(R.string.msg_empty_name), ShadowToast.getTextOfLatestToast())
        assertTrue(fragment.formatList.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)

        Thread.sleep(500) // the converter takes one confirm per half second
        AudioScreens.convert(fragment, "wav", name = "", keepNames = true)
        assertEquals(listOf("a(1).wav", "a(1)(1).wav"), fragment.formatList.map { File(it.dstPath).name })
        fragment.formatList.forEach {
            assertEquals(File(it.exportTempPath).name, File(it.dstPath).name)
            assertEquals("tempvideo", File(it.exportTempPath).parentFile!!.name)
        }

        activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        fragment = AudioScreens.apply(activity)
        AudioScreens.convert(fragment, "wav", name = "song")
        assertEquals(listOf("song(1).wav"), fragment.formatList.map { File(it.dstPath).name })
        assertEquals("tempvideo", File(fragment.formatList[0].exportTempPath).parentFile!!.name)
    }

    /** A row deleted on the converter leaves the batch; deleting the last one leaves the converter. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, so that the track list gets room
    fun deletedRowsLeaveTheBatch() {
        AudioScreens.track("Test", "a")
        val b = AudioScreens.track("Test", "b", 660)
        val activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        AudioScreens.pick(activity, "b.mp3")
        val fragment = AudioScreens.apply(activity)
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rv_audios)
        rows.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        AppDriver.settle(500)
        assertEquals(listOf(b.path), fragment.audioList.map { it.filePath })
        assertEquals(1, rows.adapter!!.itemCount)

        AudioScreens.convert(fragment, "flac", name = "one")
        assertEquals(listOf(b.path), fragment.formatList.map { it.srcPath })
        assertEquals(listOf("one.flac"), fragment.formatList.map { File(it.dstPath).name })

        rows.getChildAt(0).findViewById<View>(R.id.iv_delete).performClick()
        AppDriver.settle(1000)
        assertNull(AudioScreens.converter(activity))
        assertEquals(2, activity.selectedAudioAdapter.items.size)
    }

    /**
     * The save gate's other branches: with no ad, a free user is sent to the Pro screen also when
     * the save count skips the first paywall, and in the special region goes straight to the
     * export.
     */
    @Test
    fun saveGateWithoutThePaywallCountAndInTheSpecialRegion() {
        AudioScreens.track("Test", "a")
        AppDriver.prefs().edit().putInt("pref_count_save_video", 1).apply()
        var activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        AudioScreens.convert(AudioScreens.apply(activity), "mp3", name = "x")
        assertEquals(ProdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val telephony = AppDriver.context.getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).setNetworkCountryIso("vn")
        AppDriver.prefs().edit().putInt("pref_count_save_video", 0).apply()
        activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        AudioScreens.convert(AudioScreens.apply(activity), "mp3", name = "x")
        assertEquals(BatchExportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
