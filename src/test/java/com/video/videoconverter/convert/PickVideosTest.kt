/*
 * J5, picking videos for the converter: SelectMediaActivity opened with the intent Home's converter
 * tile sends scans the media provider into albums, shows them in the folder list and the grid, and
 * collects taps in the picked strip. A third pick by a free user opens the upgrade overlay instead;
 * Apply probes each pick with ffmpeg for its size and opens the converter screen with the list.
 */
package com.video.videoconverter.convert

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.export3.MediaRecord
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickVideosTest {
    private fun strip(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvMediaSelected).adapter!!.itemCount

    @Test
    fun freeUserPicksTwoIsStoppedAtTheThirdAndApplyOpensTheConverterWithTheProbedSizes() {
        Clips.make(2, "160x120", "320x240", "240x180")
        val activity = Clips.openPicker()
        // The banner failed to load (no network): its place and the "loading" text are gone.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_banner_ad).visibility)
        activity.findViewById<View>(R.id.layout_show_folder).performClick()
        Clips.waitFor(10) { Clips.texts(activity.findViewById(R.id.rvFolder)).size >= 2 } // the scan may still run
        val folders = Clips.texts(activity.findViewById(R.id.rvFolder))
        assertTrue(folders.toString(), folders.containsAll(listOf("All(3)", "Clips(3)")))
        activity.findViewById<View>(R.id.layout_show_folder).performClick()
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rvImages).adapter!!.itemCount)

        Clips.tapGrid(activity, 0)
        Clips.tapGrid(activity, 1)
        val tapped = activity.mediaAdapter.items.take(2).map { (it as MediaRecord).path }
        assertEquals(2, strip(activity))
        assertEquals("Apply(2)", activity.findViewById<android.widget.TextView>(R.id.text_start).text.toString())
        Clips.tapGrid(activity, 2)
        assertEquals(2, strip(activity))
        val overlay = activity.findViewById<View>(R.id.dialogContent)
        assertTrue("no upgrade overlay", overlay != null && overlay.isShown)
        assertTrue(Clips.texts(overlay).contains(activity.getString(R.string.text_upgrade_to_pro)))

        activity.findViewById<View>(R.id.text_start).performClick()
        assertTrue(Clips.waitFor(30) { activity.supportFragmentManager.findFragmentById(R.id.main_container) != null })
        val converter = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
        assertEquals("studio.VideoConverterFragment", converter.javaClass.name)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val picked = converter.requireArguments().getSerializable("extra_video_input_list") as ArrayList<MediaRecord>
        assertEquals(tapped, picked.map { it.path })
        for (record in picked) assertEquals(Clips.probe(java.io.File(record.path)).substringAfter(","), record.resolution)
        assertEquals("1/2", activity.findViewById<android.widget.TextView>(R.id.textCount).text.toString())
        // The loading message's count, last set when both picks were probed.
        assertEquals(activity.getString(R.string.text_loading) + "(2/2)", (activity.progressDialog!!.secondary as android.widget.TextView).text.toString())

        // Back over the converter asks first; leaving it returns to an empty pick.
        activity.removeUpgradeDialog()
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
        Clips.tapInDialog(activity.getString(R.string.text_exit))
        AppDriver.settle(500)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.main_container))
        assertEquals(0, strip(activity))
        assertEquals(0, activity.mediaAdapter.items.count { (it as MediaRecord).selected })
        activity.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theStripDropsARemovedPickTakesAnOutsidePickAndAPurchaseAddsTheHeldPick() {
        Clips.make(2, "160x120", "160x120", "160x120")
        val activity = Clips.openPicker()
        Clips.tapGrid(activity, 0)
        Clips.tapGrid(activity, 1)
        val stripView = activity.findViewById<RecyclerView>(R.id.rvMediaSelected)
        stripView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iconDelete).performClick()
        AppDriver.settle(300)
        assertEquals(1, strip(activity))
        assertEquals(1, activity.mediaAdapter.items.count { (it as MediaRecord).selected })

        // The outside picker: GET_CONTENT for video/*, answered with a media provider uri.
        activity.findViewById<View>(R.id.iv_folder).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(10, request.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        val cursor = activity.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), null, null, null)!!
        cursor.moveToFirst()
        val uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0))
        cursor.close()
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertTrue(Clips.waitFor(10) { strip(activity) == 2 })

        // A third pick is held behind the overlay until the user becomes pro.
        Clips.tapGrid(activity, 2)
        assertTrue(activity.isUpgradeShown)
        activity.findViewById<View>(R.id.textGoPremium).performClick()
        assertEquals("com.video.videoconverter.provider.ProdActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        Clips.pro(true)
        activity.sendBroadcast(Intent("key_update_pro").setPackage(activity.packageName))
        AppDriver.settle(300)
        assertFalse(activity.isUpgradeShown)
        assertNull(activity.findViewById<View>(R.id.dialogContent))
        assertEquals(3, strip(activity))
    }
}
