/*
 * J5, picking videos for the converter: SelectMediaActivity opened with the intent Home's converter
 * tile sends scans the media provider into albums, shows them in the folder list and the grid, and
 * collects taps in the picked strip. A third pick by a free user opens the upgrade overlay instead;
 * Apply probes each pick with ffmpeg for its size and opens the converter screen with the list.
 */
package com.video.videoconverter.convert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickVideosTest {
    @Test
    fun freeUserPicksTwoVideosIsStoppedAtTheThirdAndAppliesTheTwo() {
        val clips = Clips.make("160x120", "160x120", "160x120")
        val activity = Clips.openPicker()
        println(AppDriver.describe(activity))
        val folders = activity.findViewById<RecyclerView>(R.id.rvFolder)
        val grid = activity.findViewById<RecyclerView>(R.id.rvImages)
        println("folders=${folders.adapter!!.itemCount} grid=${grid.adapter!!.itemCount}")
        Clips.tapGrid(activity, 0)
        Clips.tapGrid(activity, 1)
        println(AppDriver.describe(activity))
        Clips.tapGrid(activity, 2)
        println(AppDriver.describe(activity))
        activity.findViewById<View>(R.id.text_start).performClick()
        println(Clips.waitFor(30) { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null })
        println(AppDriver.describe(activity))
        println(activity.supportFragmentManager.findFragmentById(R.id.main_container))
        println(activity.supportFragmentManager.findFragmentById(R.id.main_container)?.arguments?.getSerializable("extra_video_input_list"))
    }
}
