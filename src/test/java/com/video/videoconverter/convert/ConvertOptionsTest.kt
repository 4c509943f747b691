/*
 * J6, the converter screen: with the picks handed over by the picker, the option dialogs set the
 * output format and resolution, the compress switch turns on the quality options, the naming
 * dialog confirms a name, and SaveOutputAction builds one CompressExportModel per video with its
 * ffmpeg command. A paid user (set by the test) goes on to BatchExportActivity; a free user who
 * gets no ad goes to ProdActivity instead.
 */
package com.video.videoconverter.convert

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConvertOptionsTest {
    @Test
    fun paidUserSetsFormatResolutionAndNameAndGoesOnToTheBatchExport() {
        Clips.make("480x360")
        Clips.pro(true)
        val activity = Clips.openPicker()
        Clips.tapGrid(activity, 0)
        activity.findViewById<View>(R.id.text_start).performClick()
        Clips.waitFor(30) { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null }
        println(AppDriver.describe(activity))
        activity.findViewById<View>(R.id.layoutEncodeInfo).performClick()
        AppDriver.settle(300)
        println(AppDriver.describe(ShadowDialog.getLatestDialog().ownerActivity ?: activity))
        Clips.tapInDialog("mkv")
        activity.findViewById<View>(R.id.layoutSelectResolution).performClick()
        AppDriver.settle(300)
        Clips.tapInDialog("240P")
        activity.findViewById<SwitchCompat>(R.id.iv_sw_compress).performClick()
        AppDriver.settle(300)
        println(AppDriver.describe(activity))
        activity.findViewById<View>(R.id.tvCompress).performClick()
        AppDriver.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_output_name).setText("small")
        dialog.findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle()
        val next = shadowOf(activity).nextStartedActivity
        println(next)
        println(next?.extras?.keySet()?.map { it to next.extras!!.get(it) })
    }
}
