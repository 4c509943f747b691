/*
 * Drives the extract jobs the way a person and the host would: media made with ffmpeg's lavfi
 * sources in the public Movies folder, the media provider registered and media permissions
 * granted, SelectMediaActivity started with the intent Home sends, the grid tapped, the trim bar
 * dragged, Save tapped, and the export screen and its service started from the intents the app
 * sends. Waits run the main looper until a condition holds, since FFmpeg runs in real time.
 */
package extract

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.custom_view.CropVideoTimeView
import com.video.videoconverter.service.ExportService
import com.video.videoconverter.ui.activity.ExportActivity
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowEnvironment
import studio.VideoExtractFragment
import java.io.File

object ExtractDriver {
    val app: Application get() = AppDriver.context as Application

    fun setUp(pro: Boolean) {
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES)
        // On a device the public folders lie under the external storage root (the file provider's
        // external-path); Robolectric keeps them apart unless told.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath())
        // A new process opens the database afresh in this test's storage.
        VideoDatabase.instance = null
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_is_pro", pro).apply()
    }

    /** The process ends: the file provider forgets the roots it read for this test's folders. */
    fun tearDown() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** A clip in the public Movies folder: testsrc video, with a sine tone when [audio]. */
    fun clip(name: String, seconds: Double, audio: Boolean, size: String = "160x120", rate: Int = 10, pcm: Boolean = false): File {
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name)
        file.parentFile!!.mkdirs()
        val args = mutableListOf("ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=$seconds:size=$size:rate=$rate")
        if (audio) args += listOf("-f", "lavfi", "-i", "sine=duration=$seconds", "-shortest") + (if (pcm) listOf("-c:a", "pcm_s16le") else listOf())
        args += listOf("-pix_fmt", "yuv420p", file.path)
        val process = ProcessBuilder(args).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return file
    }

    /** Runs the main looper (and its clock) until [condition] holds or the real time is up. */
    fun waitUntil(seconds: Int = 30, condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < deadline) {
            if (condition()) return true
            AppDriver.settle(100)
            Thread.sleep(20)
        }
        return condition()
    }

    fun extractFragment(activity: SelectMediaActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_container) as VideoExtractFragment?

    /** Opens the picker as Home's tile does and taps the first video of the grid. */
    fun pick(tool: String): SelectMediaActivity {
        val activity = AppDriver.start(Intent(app, SelectMediaActivity::class.java).putExtra("extra_current_tool", tool)) as SelectMediaActivity
        val grid = activity.findViewById<RecyclerView>(R.id.rvImages)
        assertTrue("no video in the grid", waitUntil { grid.childCount > 0 })
        grid.getChildAt(0).performClick()
        return activity
    }

    /** Waits for the extract screen to open over the picker. */
    fun openExtract(tool: String): Pair<SelectMediaActivity, VideoExtractFragment> {
        val activity = pick(tool)
        assertTrue("the extract screen did not open", waitUntil { extractFragment(activity)?.isResumed == true })
        AppDriver.settle(500)
        return activity to extractFragment(activity)!!
    }

    /** Drags the trim bar's handle that sits at [fromPercent] of the track to [toPercent]. */
    fun drag(bar: CropVideoTimeView, fromPercent: Float, toPercent: Float) {
        val handle = 10f * bar.density
        val track = bar.width - 2 * handle
        assertTrue("the trim bar is not laid out", track > 0)
        val y = 40f * bar.density
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, handle + track * fromPercent / 100, y, 0))
        // The bar reads a move from the raw x, which is in the parent's coordinates.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.x + handle + track * toPercent / 100, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.x + handle + track * toPercent / 100, y, 0))
    }

    /** The activities [activity] has started since last asked, by class name. */
    fun started(activity: android.app.Activity) =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()

    fun click(fragment: VideoExtractFragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        AppDriver.settle(500)
    }

    /** Follows Save to the export screen and starts the export service as the host would. */
    fun startExport(picker: SelectMediaActivity): Pair<ExportActivity, ServiceController<ExportService>> {
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(ExportActivity::class.java.name, next?.component?.className)
        val screen = AppDriver.start(next) as ExportActivity
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals("action_start_export_video", serviceIntent.action)
        val service = Robolectric.buildService(ExportService::class.java, serviceIntent).create().startCommand(0, 1)
        return screen to service
    }
}
