/*
 * What the Studio tests share: the host as a device has it (the media provider, the public folders
 * inside the external storage, the media and notification permissions granted) and the Studio
 * screen reached the way Home opens it, with its tabs and rows looked up by what they show.
 */
package com.video.videoconverter.studio

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import app.export2.VideoDatabase
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.StudioActivity
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

abstract class StudioScreen {
    @Before
    fun setUpHost() {
        // The app keeps its database helper in a static field; each test has a new storage.
        VideoDatabase.instance = null
        // On a device the public folders lie in the external storage; Robolectric puts them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).parentFile!!.toPath())
        // FileProvider keeps the roots it resolved in a static cache, which outlives a test here.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        Robolectric.setupContentProvider(media.MediaProviderStub::class.java, "media")
        shadowOf(AppDriver.context as android.app.Application).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS)
    }

    /** Home's Studio tile, then the activity it starts. */
    fun openStudio(): StudioActivity {
        val home = AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java))
        AppDriver.settle(500)
        home.findViewById<View>(R.id.imageStudio).performClick()
        val studio = AppDriver.start(shadowOf(home).nextStartedActivity) as StudioActivity
        waitForList(studio)
        return studio
    }

    /** Runs the app until the condition holds; background work here runs on real threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            AppDriver.settle(100)
            Thread.sleep(20)
        }
        fail("still waiting for $what")
    }

    /** Until the current tab has loaded (its spinner is hidden once the rows are in). */
    fun waitForList(studio: StudioActivity) = waitFor("the list") {
        studio.getCurrentFragment()?.binding?.progressbar?.visibility == View.GONE
    }

    fun list(studio: StudioActivity): RecyclerView = studio.getCurrentFragment()!!.binding!!.recycleViewStudio

    fun titles(studio: StudioActivity): List<String> {
        val list = list(studio)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_title).text.toString() }
    }

    fun row(studio: StudioActivity, title: String): View {
        val list = list(studio)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.text_title).text == title }
    }

    /** Taps the tab's title in the strip. */
    fun showTab(studio: StudioActivity, tab: Int) {
        studio.findViewById<RecyclerView>(R.id.tabList).getChildAt(tab).performClick()
        AppDriver.settle(200)
        waitForList(studio)
    }
}
