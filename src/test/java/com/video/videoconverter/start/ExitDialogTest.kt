/*
 * J18: back on Home shows the exit dialog (layout_dialog_back_preview_home); its exit button
 * closes Home, its cancel button only dismisses the dialog.
 */
package com.video.videoconverter.start

import android.content.Intent
import android.view.View
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.ui.activity.HomeActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Each test opens a fresh Home and sends back through its OnBackPressedDispatcher, the path Home's
 * back handling takes.
 */
@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    /**
     * Both tests start from the same checked state: the exit dialog, identified by its title view,
     * is showing.
     */
    private fun backOnHome(): Pair<HomeActivity, android.app.Dialog> {
        val home = AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java)) as HomeActivity
        home.onBackPressedDispatcher.onBackPressed()
        // getLatestDialog returns the most recently created dialog, or null if back created none,
        // which assertNotNull catches.
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(R.id.textTitleExit))
        return home to dialog
    }

    @Test
    fun exitClosesHome() {
        val (home, dialog) = backOnHome()
        dialog.findViewById<View>(R.id.btn_exit).performClick()
        // isFinishing turns true once finish() is called; Robolectric does not go on to destroy
        // the activity here.
        assertTrue(home.isFinishing)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelOnlyDismisses() {
        val (home, dialog) = backOnHome()
        dialog.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(dialog.isShowing)
        // Home has not called finish(), so cancel leaves it running.
        assertFalse(home.isFinishing)
    }
}
