/*
 * What the converter tests share: clips made at test time with ffmpeg's lavfi sources in the public
 * Movies folder, the picker opened with the intent Home's converter tile sends (after the media
 * provider is registered and the media permissions are granted, as on a device), taps on its grid,
 * and ffprobe's reading of a file.
 */
package com.video.videoconverter.convert

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

object Clips {
    fun run(vararg args: String): String {
        val process = ProcessBuilder(*args).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out
    }

    /** Makes a clip of 2 s with sound in the public Movies folder for each size given ("WxH"). */
    fun make(vararg sizes: String): List<File> {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Clips")
        dir.mkdirs()
        return sizes.mapIndexed { i, size ->
            val file = File(dir, "clip${i + 1}.mp4")
            run("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=$size:rate=10",
                "-f", "lavfi", "-i", "sine=duration=2", "-shortest", "-pix_fmt", "yuv420p", file.path)
            file
        }
    }

    /** "codec width height" of the first video stream, as ffprobe reads it. */
    fun probe(file: File): String = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
        "stream=codec_name,width,height", "-of", "csv=p=0:s=x", file.path).trim()

    fun pro(on: Boolean) = AppDriver.prefs().edit().putBoolean("pref_is_pro", on).commit()

    /** Opens the picker as Home's converter tile does (HomeActivityCallback kind 1). */
    fun openPicker(): SelectMediaActivity {
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_language_is_set", true).commit()
        val intent = Intent(AppDriver.context, SelectMediaActivity::class.java)
        intent.putExtra("extra_current_tool", "VIDEO_CONVERTER")
        val activity = AppDriver.start(intent) as SelectMediaActivity
        AppDriver.settle()
        return activity
    }

    /** Lets the app run (main looper, clock and background work) until done() holds, for at most seconds. */
    fun waitFor(seconds: Int = 60, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            AppDriver.settle(200)
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Clicks the clickable view that holds the given text in the dialog on top. */
    fun tapInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("no dialog open", dialog != null && dialog.isShowing)
        fun find(view: View): View? {
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        var view = find(dialog.window!!.decorView) ?: throw AssertionError("no \"$text\" in the dialog")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        AppDriver.settle(300)
    }

    /**
     * Picks the grid cells at positions in the picker (opened as Home does), applies them and on the
     * converter screen chooses the output format and resolution (the dialogs' row texts), then names
     * the output and confirms: returns the picker and the next started activity's intent.
     */
    fun convert(format: String, resolution: String?, name: String, vararg positions: Int): Pair<SelectMediaActivity, Intent?> {
        val activity = openPicker()
        positions.forEach { tapGrid(activity, it) }
        activity.findViewById<View>(R.id.text_start).performClick()
        assertTrue("no converter screen", waitFor(30) { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null })
        activity.findViewById<View>(R.id.layoutEncodeInfo).performClick()
        AppDriver.settle(300)
        tapInDialog(format)
        if (resolution != null) {
            activity.findViewById<View>(R.id.layoutSelectResolution).performClick()
            AppDriver.settle(300)
            tapInDialog(resolution)
        }
        activity.findViewById<View>(R.id.tvCompress).performClick()
        AppDriver.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_output_name).setText(name)
        dialog.findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle()
        return activity to shadowOf(activity).nextStartedActivity
    }

    /** Taps the grid cell at position. */
    fun tapGrid(activity: Activity, position: Int) {
        val grid = activity.findViewById<RecyclerView>(R.id.rvImages)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.settle(300)
    }
}
