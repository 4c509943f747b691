/*
 * The Studio's rules around its main path: the back key closes the audio player first, then ends
 * a selection, then leaves; while files are selected the tabs stay put, and deleting asks for a
 * checked file and can be cancelled; the detail and open-with follow the tab's media type; a free
 * user gets the banner's place, a paid one none; an audio the player cannot open closes the player
 * with a message.
 */
package com.video.videoconverter.studio

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.activity.StudioActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class StudioRulesTest : StudioScreen() {
    private fun back(studio: StudioActivity) {
        studio.onBackPressedDispatcher.onBackPressed()
        AppDriver.settle(300)
    }

    private fun playerShown(studio: StudioActivity) = studio.supportFragmentManager.findFragmentById(R.id.main_container) != null

    @Test
    fun backClosesThePlayerThenTheSelectionThenTheStudio() {
        val first = Outputs.save(0, "Video_1.mp4", 100)
        Outputs.save(0, "Video_2.mp4", 200)
        val audio = Outputs.save(1, "Audio_1.mp3")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.file.path), ShadowMediaPlayer.MediaInfo(audio.duration.toInt(), 0))
        val studio = openStudio()
        // A free user: no ad fills here, so the banner's place and its "loading" text go.
        assertEquals(View.GONE, studio.findViewById<View>(R.id.layout_banner_ad).visibility)

        showTab(studio, 1)
        row(studio, "Audio_1.mp3").performClick()
        AppDriver.settle(300)
        assertTrue(playerShown(studio))
        back(studio)
        assertFalse(playerShown(studio))
        assertFalse(studio.isFinishing)

        // Selecting in the first tab: the tab strip no longer changes the page.
        showTab(studio, 0)
        studio.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_multi, 0)
        AppDriver.settle(100)
        val bar = studio.findViewById<Toolbar>(R.id.selectionLayout)
        assertEquals(View.VISIBLE, bar.visibility)
        assertEquals("0 " + studio.getString(R.string.selected), bar.title)
        assertEquals(View.VISIBLE, row(studio, "Video_1.mp4").findViewById<View>(R.id.checkbox).visibility)
        studio.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tabList).getChildAt(1).performClick()
        AppDriver.settle(100)
        assertEquals(0, studio.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)

        // Delete with nothing checked only says so; with a file checked it asks, and cancel keeps it.
        val dialogs = ShadowDialog.getShownDialogs().size
        bar.menu.performIdentifierAction(R.id.item_multi_delete, 0)
        assertEquals(studio.getString(R.string.msg_no_file_selected), ShadowToast.getTextOfLatestToast())
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        row(studio, "Video_1.mp4").performClick()
        AppDriver.settle(100)
        assertEquals("1 " + studio.getString(R.string.selected), bar.title)
        bar.menu.performIdentifierAction(R.id.item_multi_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppDriver.settle(300)
        assertTrue(first.file.exists())
        assertEquals(listOf("Video_2.mp4", "Video_1.mp4"), titles(studio))

        // Back ends the selection, then leaves the Studio.
        back(studio)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.GONE, row(studio, "Video_1.mp4").findViewById<View>(R.id.checkbox).visibility)
        assertFalse(studio.isFinishing)
        showTab(studio, 1)
        assertEquals(1, studio.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem)
        back(studio)
        assertTrue(studio.isFinishing)
    }

    @Test
    fun detailAndOpenWithFollowTheTabsMediaType() {
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).apply()
        val video = Outputs.save(0, "Video_1.mp4")
        val gif = Outputs.save(3, "Gif_1.gif")
        val studio = openStudio()
        // A paid user gets no banner.
        assertEquals(View.GONE, studio.findViewById<View>(R.id.adPlaceholder).visibility)

        fun detail(title: String): String {
            row(studio, title).findViewById<View>(R.id.icOpenMenu).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_detail).performClick()
            AppDriver.settle(100)
            return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        }
        assertEquals("Title: Video_1.mp4\n\nPath: ${video.file.path}\n\nDuration: 00:02\n\nSize: " +
            app.dialog.MediaUtils.formatFileSize(video.file.length()), detail("Video_1.mp4"))
        showTab(studio, 3)
        assertEquals("Title: Gif_1.gif\n\nPath: ${gif.file.path}\n\nSize: " +
            app.dialog.MediaUtils.formatFileSize(gif.file.length()), detail("Gif_1.gif"))

        row(studio, "Gif_1.gif").findViewById<View>(R.id.icOpenMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_open_with).performClick()
        @Suppress("DEPRECATION")
        val view = shadowOf(studio).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertTrue(view.data.toString().endsWith("/DCIM/VideoConverter/Gif_1.gif"))
    }

    @Test
    fun anAudioThePlayerCannotOpenClosesItWithAMessage() {
        val audio = Outputs.save(2, "VideoToAudio_1.mp3")
        ShadowMediaPlayer.addException(DataSource.toDataSource(audio.file.path), IOException("cannot decode"))
        val studio = openStudio()
        showTab(studio, 2)
        row(studio, "VideoToAudio_1.mp3").performClick()
        AppDriver.settle(300)
        assertEquals(studio.getString(R.string.msg_file_error), ShadowToast.getTextOfLatestToast())
        assertFalse(playerShown(studio))
        assertFalse(studio.isFinishing)
        assertTrue(audio.file.exists())
    }
}
