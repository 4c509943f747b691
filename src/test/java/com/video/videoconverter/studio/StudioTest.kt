/*
 * The Studio (J13) as Home opens it, over results that the exports left: each tab lists its own
 * files newest first and drops rows whose file is gone; a row's "more" dialog hands the file to
 * other apps through the FileProvider and deletes it with its media entry and its row; the
 * toolbar's multi-select deletes several; an emptied tab shows its empty view.
 */
package com.video.videoconverter.studio

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudioTest : StudioScreen() {
    private val authority = "com.audio.videoformat.formatchanger.videoconverter.provider"

    /** Opens the row's "more" dialog and clicks one of its buttons. */
    private fun more(studio: StudioActivity, title: String, button: Int) {
        row(studio, title).findViewById<View>(R.id.icOpenMenu).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
        AppDriver.settle(300)
    }

    /** Confirms the latest dialog, then waits for the list to lose the deleted rows. */
    private fun confirm(studio: StudioActivity, left: List<String>) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the list after the delete") { titles(studio) == left }
    }

    private fun chosen(studio: StudioActivity): Intent {
        val chooser = shadowOf(studio).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    private fun assertContentUriOf(uri: Uri, output: Output) {
        assertEquals("content", uri.scheme)
        assertEquals(authority, uri.authority)
        val bytes = AppDriver.context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        assertEquals(output.file.length(), bytes.size.toLong())
    }

    /** Kept apart from the other tabs' results: the loader that drops the row closes the shared database. */
    @Test
    fun aResultWhoseFileIsGoneLeavesTheTable() {
        val kept = Outputs.save(0, "Video_1.mp4")
        val gone = Outputs.save(0, "Video_gone.mp4")
        gone.file.delete()
        val studio = openStudio()
        assertEquals(listOf("Video_1.mp4"), titles(studio))
        assertEquals(listOf(kept.id), Outputs.rows(0))
    }

    @Test
    fun tabsListResultsThatOpenShareAndDelete() {
        val now = System.currentTimeMillis() / 1000
        val oldest = Outputs.save(0, "Video_1.mp4", now - 300)
        val newest = Outputs.save(0, "Video_3.mp4", now)
        val middle = Outputs.save(0, "Video_2.mp4", now - 200)
        val audio = Outputs.save(1, "Audio_1.mp3")
        val extracted = Outputs.save(2, "VideoToAudio_1.mp3")
        val gif = Outputs.save(3, "Gif_1.gif")

        val studio = openStudio()
        assertEquals(listOf("Video_3.mp4", "Video_2.mp4", "Video_1.mp4"), titles(studio))
        assertEquals(listOf(newest.id, middle.id, oldest.id), Outputs.rows(0))
        assertEquals(listOf("Audio_1.mp3", "VideoToAudio_1.mp3", "Gif_1.gif"), (1..3).map { showTab(studio, it); waitFor("tab $it's row") { titles(studio).isNotEmpty() }; titles(studio).single() })

        // Open with and share hand out a content uri of the app's FileProvider.
        showTab(studio, 0)
        more(studio, "Video_3.mp4", R.id.btn_open_with)
        val view = chosen(studio)
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("video/*", view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertContentUriOf(view.data!!, newest)
        showTab(studio, 1)
        more(studio, "Audio_1.mp3", R.id.btn_share)
        val send = chosen(studio)
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("audio/*", send.type)
        @Suppress("DEPRECATION")
        assertContentUriOf(send.getParcelableExtra(Intent.EXTRA_STREAM)!!, audio)

        // Delete, after the confirmation: the file, its media entry and its row go.
        showTab(studio, 0)
        more(studio, "Video_2.mp4", R.id.btn_delete)
        assertTrue(middle.file.exists())
        confirm(studio, listOf("Video_3.mp4", "Video_1.mp4"))
        assertFalse(middle.file.exists())
        assertFalse(Outputs.inMediaStore(middle.uri))
        assertEquals(listOf(newest.id, oldest.id), Outputs.rows(0))
        assertEquals(studio.getString(R.string.msg_delete_success), ShadowToast.getTextOfLatestToast())

        // Multi-select from the toolbar: check both rows, delete, confirm.
        studio.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.item_multi, 0)
        row(studio, "Video_3.mp4").performClick()
        row(studio, "Video_1.mp4").performClick()
        val bar = studio.findViewById<androidx.appcompat.widget.Toolbar>(R.id.selectionLayout)
        assertEquals("2 " + studio.getString(R.string.selected), bar.title)
        bar.menu.performIdentifierAction(R.id.item_multi_delete, 0)
        confirm(studio, emptyList())
        listOf(newest, oldest).forEach {
            assertFalse(it.file.exists())
            assertFalse(Outputs.inMediaStore(it.uri))
        }
        assertEquals(View.GONE, bar.visibility)
        assertEquals(emptyList<Long>(), Outputs.rows(0))
        val tab = studio.getCurrentFragment()!!.binding!!
        assertEquals(View.VISIBLE, tab.textNoFile.visibility)
        assertEquals(View.GONE, tab.progressbar.visibility)
        assertTrue(listOf(audio, extracted, gif).all { it.file.exists() })
    }
}
