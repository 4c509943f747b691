/*
 * What the converter tests share: clips made at test time with ffmpeg's lavfi sources in the public
 * Movies folder, the picker opened with the intent Home's converter tile sends (after the media
 * provider is registered and the media permissions are granted, as on a device), taps on its grid,
 * on the converter screen's option rows and in the dialogs they open, and ffprobe's reading of a
 * file.
 */
package com.video.videoconverter.convert

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

object Clips {
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun run(vararg args: String): String {
        val process = ProcessBuilder(*args).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out
    }

    /** Makes a clip of the given length with sound in the public Movies folder for each size ("WxH"). */
    fun make(seconds: Int, vararg sizes: String): List<File> {
        // On a device the public folders (DCIM, Movies, ...) lie under the external storage root,
        // which the app's FileProvider serves; Robolectric keeps them apart unless told.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Clips")
        dir.mkdirs()
        return sizes.mapIndexed { i, size ->
            val file = File(dir, "clip${i + 1}.mp4")
            run("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=10",
                "-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest", "-preset", "ultrafast", "-pix_fmt", "yuv420p", file.path)
            file
        }
    }

    /** "codec,WxH" of the first video stream, as ffprobe reads it. */
    fun probe(file: File): String = run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
        "stream=codec_name,width,height", "-of", "csv=p=0", file.path).trim().replaceFirst(Regex(",(\\d+),(\\d+)$"), ",$1x$2")

    fun dcimOutputs(): File = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "VideoConverter")

    fun pro(on: Boolean) = AppDriver.prefs().edit().putBoolean("pref_is_pro", on).commit()

    /** Opens the picker as Home's converter tile does (HomeActivityCallback kind 1). */
    fun openPicker(): SelectMediaActivity {
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_language_is_set", true).commit()
        val intent = Intent(app, SelectMediaActivity::class.java).putExtra("extra_current_tool", "VIDEO_CONVERTER")
        val activity = AppDriver.start(intent) as SelectMediaActivity
        // The media load runs off the main thread: wait until the grid shows its first cell.
        waitFor(30) { activity.findViewById<RecyclerView>(R.id.rvImages).findViewHolderForAdapterPosition(0) != null }
        return activity
    }

    /** Picks the grid cells at positions and applies them: returns the picker with the converter screen in it. */
    fun openConverter(vararg positions: Int): SelectMediaActivity {
        val activity = openPicker()
        positions.forEach { tapGrid(activity, it) }
        activity.findViewById<View>(R.id.text_start).performClick()
        assertTrue("no converter screen", waitFor(30) { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null })
        return activity
    }

    /** Taps an option row of the converter screen and then the row with the given text in its dialog. */
    fun choose(activity: Activity, row: Int, text: String) {
        activity.findViewById<View>(row).performClick()
        AppDriver.settle(300)
        tapInDialog(text)
    }

    /** Opens the naming dialog with the action button, types name and confirms. */
    fun save(activity: Activity, name: String) {
        Thread.sleep(550) // the screen refuses clicks less than 500 ms apart (wall clock)
        activity.findViewById<View>(R.id.tvCompress).performClick()
        AppDriver.settle(300)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_output_name).setText(name)
        dialog.findViewById<View>(R.id.btn_name_ok).performClick()
        AppDriver.settle()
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

    /** The visible texts under view, in order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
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

    /** Taps the grid cell at position. */
    fun tapGrid(activity: Activity, position: Int) {
        val grid = activity.findViewById<RecyclerView>(R.id.rvImages)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppDriver.settle(300)
    }
}
