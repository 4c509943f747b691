/*
 * J6, the converter screen: with the pick handed over by the picker, the option dialogs set the
 * output format, resolution, CRF and encoding speed, the compress switch turns on the quality
 * options, the naming dialog confirms a name, and SaveOutputAction builds one CompressExportModel
 * per video with its ffmpeg command. A paid user (set by the test) goes on to BatchExportActivity;
 * a free user's locked choices go to the upgrade overlay and ProdActivity, and the save opens
 * ProdActivity first: the export starts once that paywall closes and its result comes back.
 */
package com.video.videoconverter.convert

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import app.export3.CompressExportModel
import app.export3.IndexedList
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConvertOptionsTest {
    @Test
    fun paidUserSetsTheOptionsNamesTheOutputAndGoesOnToTheBatchExport() {
        Clips.make(2, "480x360")
        Clips.pro(true)
        // A file of that name is already there, so the output gets "(1)".
        File(Clips.dcimOutputs(), "small.mkv").apply { parentFile!!.mkdirs(); writeText("x") }
        val activity = Clips.openConverter(0)
        Clips.choose(activity, R.id.layoutEncodeInfo, "mkv")
        Clips.choose(activity, R.id.layoutSelectResolution, "240P")
        activity.findViewById<SwitchCompat>(R.id.iv_sw_compress).performClick()
        AppDriver.settle(300)
        assertTrue(activity.findViewById<View>(R.id.layoutSelectVolume).isShown)
        Clips.choose(activity, R.id.layout_select_crf, "30")
        Clips.choose(activity, R.id.layout_select_speed, "ultrafast")
        // The custom frame rate, open to a paid user: a value typed in its own dialog.
        Clips.choose(activity, R.id.layoutSelectFrameRate, activity.getString(R.string.text_custom))
        val rateDialog = ShadowDialog.getLatestDialog() as AlertDialog
        Clips.editTexts(rateDialog.window!!.decorView).single().setText("15")
        rateDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(300)
        assertEquals(listOf("mkv", "240P", "30", "ultrafast", "15.0"), listOf(R.id.textFormat, R.id.textDetailResolution, R.id.text_crf, R.id.text_speed, R.id.textDetailFrameRate)
            .map { activity.findViewById<TextView>(it).text.toString() })
        Clips.save(activity, "small")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.video.videoconverter.ui.activity.BatchExportActivity", next.component!!.className)
        assertEquals(1, next.getIntExtra("extra_render_type", -1))
        @Suppress("DEPRECATION")
        val list = next.getSerializableExtra("extra_render_model") as IndexedList
        assertEquals(0, list.index)
        val model = list.items.single() as CompressExportModel
        assertEquals(File(Clips.dcimOutputs(), "small(1).mkv").path, model.dstPath)
        assertTrue(model.exportTempPath.endsWith("/tempvideo/small(1).mkv"))
        assertEquals("320x240", model.compressResolution)
        val command = model.command.joinToString(" ")
        assertTrue(command, command.startsWith("-i ${model.srcPath} -vcodec libx264 -s 320x240 "))
        assertTrue(command, command.contains("-filter:v fps=fps=15.0") && command.contains("-crf 30") && command.contains("-preset ultrafast"))
        assertEquals(model.exportTempPath, model.command.last())
    }

    @Test
    fun freeUserIsHeldAtLockedFormatsEmptyNamesAndTheSave() {
        Clips.make(2, "480x360", "320x240")
        val activity = Clips.openConverter(0, 1)
        // webm is a premium format: the upgrade overlay opens and the format stays as it was.
        Clips.choose(activity, R.id.layoutEncodeInfo, "webm")
        assertTrue(activity.isUpgradeShown)
        assertEquals(activity.getString(R.string.text_original), activity.findViewById<TextView>(R.id.textFormat).text.toString())
        activity.removeUpgradeDialog()
        Clips.choose(activity, R.id.layoutEncodeInfo, "mkv")
        // The custom frame rate is for paid users: it alone carries the VIP mark (50 and 60 are open
        // to all), and a free user tapping it is sent to ProdActivity.
        activity.findViewById<View>(R.id.layoutSelectFrameRate).performClick()
        AppDriver.settle(300)
        val custom = activity.getString(R.string.text_custom)
        val marked = HashMap<String, Boolean>()
        fun walk(v: View) {
            if (v.id == R.id.tv_name) marked[(v as TextView).text.toString()] = (v.parent as View).findViewById<View>(R.id.iv_vip).isShown
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(ShadowDialog.getLatestDialog().window!!.decorView)
        assertEquals(mapOf("50.0" to false, "60.0" to false, custom to true), marked.filterKeys { it == "50.0" || it == "60.0" || it == custom })
        Clips.tapInDialog(custom)
        assertEquals("com.video.videoconverter.provider.ProdActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        ShadowDialog.getLatestDialog().dismiss()

        Clips.save(activity, "")
        assertEquals(activity.getString(R.string.msg_empty_name), ShadowToast.getTextOfLatestToast())
        Thread.sleep(550) // the screen refuses clicks less than 500 ms apart (wall clock)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_output_name).setText("free")
        dialog.findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle()

        val next = shadowOf(activity).nextStartedActivity
        assertNotNull(next)
        assertEquals("com.video.videoconverter.provider.ProdActivity", next.component!!.className)
        assertFalse(next.getBooleanExtra("extra_open_premium", true))
        val after = shadowOf(activity).nextStartedActivity
        assertNull(after?.toString(), after)

        // The paywall's close icon finishes it; its result goes back to the converter's launcher.
        val paywall = AppDriver.start(next) as ProdActivity
        paywall.findViewById<View>(R.id.iv_exit).performClick()
        assertTrue(paywall.isFinishing)
        shadowOf(activity).receiveResult(next, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        AppDriver.settle(300)
        val export = shadowOf(activity).nextStartedActivity
        assertEquals("com.video.videoconverter.ui.activity.BatchExportActivity", export.component!!.className)
        @Suppress("DEPRECATION")
        val list = export.getSerializableExtra("extra_render_model") as IndexedList
        assertEquals(listOf("free1.mkv", "free2.mkv"), list.items.map { File((it as CompressExportModel).dstPath).name })
        assertTrue(activity.isFinishing)
        AppDriver.start(export)
        assertEquals("action_start_compress_video", shadowOf(Clips.app).nextStartedService.action)
    }
}
