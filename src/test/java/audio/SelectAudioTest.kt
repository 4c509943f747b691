/*
 * Job J9, picking audio: the picker opened as Home's audio tile opens it scans the media provider,
 * lists folders ("All" first) and their tracks, takes a track from the outside picker
 * (GET_CONTENT of type audio, request 11), keeps the picks in the strip, stops a free user's third pick
 * with the upgrade overlay (where "watch an ad" finds no ad and only closes it), and Apply opens
 * the audio converter with the picks as extra_list_convert.
 */
package audio

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import audio.AudioScreens.view
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.models.AudioData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.video.videoconverter.provider.ProdActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SelectAudioTest {
    @Before
    fun setUp() = AudioScreens.setUp()

    @Test
    fun freeUserPicksTwoTracksAndAppliesThem() {
        val a = AudioScreens.track("Test", "a")
        AudioScreens.track("Test", "b")
        val c = AudioScreens.track("Other", "c")
        val activity = AudioScreens.openPicker()
        // The banner failed to load (no network): its place and the "loading" text are gone.
        assertEquals(View.GONE, activity.view<View>(R.id.layout_banner_ad_audio).visibility)

        // Folders (the header opens their list): "All" first, then one per folder; a folder's row
        // lists only its tracks.
        activity.view<View>(R.id.layout_show_folder).performClick()
        AppDriver.settle(300)
        val folders = activity.view<RecyclerView>(R.id.rvFolder)
        val folderNames = (0 until folders.childCount).map {
            folders.getChildAt(it).findViewById<TextView>(R.id.albumDescription).text.toString()
        }
        assertEquals(listOf("All(3)", "Other(1)", "Test(2)"), listOf(folderNames[0]) + folderNames.drop(1).sorted())
        assertEquals(setOf("a.mp3", "b.mp3", "c.mp3"), AudioScreens.rowTexts(activity.view(R.id.rv_audio)).toSet())
        folders.getChildAt(folderNames.indexOf("Other(1)")).performClick()
        AppDriver.settle(500)
        assertEquals(listOf("c.mp3"), AudioScreens.rowTexts(activity.view(R.id.rv_audio)))

        // The outside picker hands back the media row of c.
        activity.view<View>(R.id.iv_folder).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(11, chooser.requestCode)
        val get = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/*", get.action to get.type)
        val id = AppDriver.context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data = ?", arrayOf(c.path), null
        )!!.use { it.moveToFirst(); it.getLong(0) }
        shadowOf(activity).receiveResult(
            chooser.intent, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id))
        )
        AudioScreens.waitFor { activity.fileLoadJob?.isActive != true }
        assertEquals(listOf(c.path), activity.selectedAudioAdapter.items.map { (it as AudioData).filePath })

        // Back to "All": a second pick, then a third one that the free limit stops.
        activity.view<View>(R.id.layout_show_folder).performClick()
        AppDriver.settle(300)
        folders.getChildAt(0).performClick()
        AppDriver.settle(500)
        AudioScreens.pick(activity, "a.mp3")
        assertEquals("Apply(2)", activity.view<TextView>(R.id.text_start).text.toString())
        AudioScreens.pick(activity, "b.mp3")
        assertTrue(activity.isUpgradeBannerShown)
        assertNotNull(activity.findViewById(R.id.textWatchAd))
        assertEquals(2, activity.selectedAudioAdapter.items.size)
        activity.view<View>(R.id.textWatchAd).performClick()
        AppDriver.settle(500)
        assertFalse(activity.isUpgradeBannerShown)
        assertEquals(null, activity.findViewById(R.id.textWatchAd))
        assertEquals(2, activity.selectedAudioAdapter.items.size)

        val converter = AudioScreens.apply(activity)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val sent = converter.requireArguments().getSerializable("extra_list_convert") as ArrayList<AudioData>
        assertEquals(listOf(c.path, a.path), sent.map { it.filePath })
        assertEquals(listOf(c.path, a.path), converter.audioList.map { it.filePath })
    }

    /**
     * The free limit counts the strip: unpicking a row or deleting a strip entry makes room again
     * (and the Apply label follows); the overlay's close keeps the strip, its Upgrade opens the
     * Pro screen, and a purchase (key_update_pro, as PurchaseSuccessRunnable sends it, with the
     * pref that test code sets) adds the track that was stopped, closes the overlay and the banner. A track of a second or less is
     * not listed.
     */
    @Test
    fun freeLimitFollowsTheStripAndAPurchaseAddsTheStoppedTrack() {
        val a = AudioScreens.track("Test", "a")
        val b = AudioScreens.track("Test", "b")
        val c = AudioScreens.track("Test", "c")
        val short = File(AudioScreens.music, "Test/short.mp3")
        AudioScreens.ffmpeg("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", "sine=duration=0.5", short.path)
        val activity = AudioScreens.openPicker()
        assertEquals(setOf("a.mp3", "b.mp3", "c.mp3"), AudioScreens.rowTexts(activity.view(R.id.rv_audio)).toSet())
        fun strip() = activity.selectedAudioAdapter.items.map { (it as AudioData).filePath }
        fun label() = activity.view<TextView>(R.id.text_start).text.toString()

        AudioScreens.pick(activity, "a.mp3")
        AudioScreens.pick(activity, "b.mp3")
        AudioScreens.pick(activity, "a.mp3")
        assertEquals(listOf(b.path), strip())
        assertEquals("Apply(1)", label())
        AudioScreens.pick(activity, "c.mp3")
        assertFalse(activity.isUpgradeBannerShown)
        AudioScreens.pick(activity, "a.mp3")
        assertTrue(activity.isUpgradeBannerShown)
        activity.view<View>(R.id.ivExitTrial).performClick()
        AppDriver.settle(300)
        assertFalse(activity.isUpgradeBannerShown)
        assertEquals(listOf(b.path, c.path), strip())

        val strip = activity.view<RecyclerView>(R.id.rvAudiosSelected)
        strip.getChildAt(0).findViewById<View>(R.id.iconDelete).performClick()
        AppDriver.settle(300)
        assertEquals(listOf(c.path), strip())
        assertEquals("Apply(1)", label())
        AudioScreens.pick(activity, "a.mp3")
        assertEquals(listOf(c.path, a.path), strip())

        AudioScreens.pick(activity, "b.mp3")
        activity.view<View>(R.id.textGoPremium).performClick()
        assertEquals(ProdActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).apply()
        activity.sendBroadcast(Intent("key_update_pro"))
        AppDriver.settle(300)
        assertEquals(listOf(c.path, a.path, b.path), strip())
        assertEquals("Apply(3)", label())
        assertFalse(activity.isUpgradeBannerShown)
        assertEquals(View.GONE, activity.view<View>(R.id.layout_banner_ad_audio).visibility)
    }

    /**
     * The outside picker: a result without a uri, or with one that names no file, shows
     * msg_not_support_this_file and adds nothing; a track already in the strip is not added twice.
     */
    @Test
    fun outsidePicksThatCannotBeUsedAddNothing() {
        val a = AudioScreens.track("Test", "a")
        val activity = AudioScreens.openPicker()
        AudioScreens.pick(activity, "a.mp3")
        val notSupported = activity.getString(R.string.msg_not_support_this_file)
        fun outsidePick(data: Intent?) {
            ShadowToast.reset()
            activity.view<View>(R.id.iv_folder).performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, data)
            AudioScreens.waitFor { activity.fileLoadJob?.isActive != true }
        }

        outsidePick(null)
        assertEquals(notSupported, ShadowToast.getTextOfLatestToast())
        outsidePick(Intent().setData(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 999)))
        assertEquals(notSupported, ShadowToast.getTextOfLatestToast())
        val id = AppDriver.context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data = ?", arrayOf(a.path), null
        )!!.use { it.moveToFirst(); it.getLong(0) }
        outsidePick(Intent().setData(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)))
        assertEquals(listOf(a.path), activity.selectedAudioAdapter.items.map { (it as AudioData).filePath })
    }
}
