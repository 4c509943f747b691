/*
 * J4/J21: Home as the paywall opens it. Each tile goes through the storage and notification
 * permission flow, the free-space check and the (empty) interstitial step to its screen; the menu
 * opens settings or the paywall; the key_update_pro broadcast hides the pro item; each resume with
 * storage access empties the temp folders; allowing at the system prompt opens the tool that asked;
 * a permanent denial leads through the app settings dialog, and the inline prompt shows when the
 * user comes back from settings without access.
 */
package com.video.videoconverter.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.PremiumActivity
import com.video.videoconverter.ui.activity.SettingActivity
import com.video.videoconverter.ui.activity.StudioActivity
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import app.media.MediaUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity
import java.io.File

/**
 * Each test sets media and notification permissions on the shadow application before or between
 * taps, since Home checks them when a tile is tapped.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Action of the intent Android starts for a permission request; Robolectric queues it as a
     * started activity, which is why tap() can return it.
     */
    private val PERMISSION_PROMPT = "android.content.pm.action.REQUEST_PERMISSIONS"
    /**
     * The two storage permissions Home requests together for every tile.
     */
    private val media = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
    private val application get() = AppDriver.context as Application

    private fun home(): HomeActivity {
        // 2048 stays well above both the 100 and 50 limits that
        // shortSpaceStopsVideoToolsAtHundredMbAudioAtFifty checks, so space never blocks the other
        // tests.
        AppDriver.freeSpace(2048)
        return AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java)) as HomeActivity
    }

    /**
     * Returns and removes the next started intent, or null when the tap started nothing, for
     * example when it was stopped by low space or a rationale dialog.
     */
    private fun tap(home: HomeActivity, id: Int): Intent? {
        home.findViewById<View>(id).performClick()
        AppDriver.settle(300)
        return shadowOf(home).nextStartedActivity
    }

    /** Answers the system's permission prompt as the user would, and hands the answer back to Home as the system does. */
    private fun answer(home: HomeActivity, prompt: Intent, allow: Boolean) {
        // Fails if the tap led anywhere other than the system permission prompt.
        assertEquals(PERMISSION_PROMPT, prompt.action)
        val names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Granting before the result arrives means Home's own check after the result already sees
        // access.
        if (allow) shadowOf(application).grantPermissions(*names)
        // The result carries every requested name, with 0 (PERMISSION_GRANTED) or -1
        // (PERMISSION_DENIED) for each.
        shadowOf(home).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { if (allow) 0 else -1 }))
        AppDriver.settle(300)
    }

    @Test
    fun eachTileWithPermissionOpensItsScreen() {
        // With everything granted up front, no tile prompts and each tap goes straight to its
        // screen.
        shadowOf(application).grantPermissions(*media, Manifest.permission.POST_NOTIFICATIONS)
        val home = home()
        val tiles = listOf(
            Triple(R.id.layout_video_convert, SelectMediaActivity::class.java, "VIDEO_CONVERTER"),
            Triple(R.id.iv_video_to_audio, SelectMediaActivity::class.java, "VIDEO_TO_AUDIO"),
            Triple(R.id.iv_video_to_gif, SelectMediaActivity::class.java, "VIDEO_TO_GIF"),
            Triple(R.id.iv_audio_convert, SelectAudioActivity::class.java, "AUDIO_CONVERTER"),
        )
        // Each tap removes its own intent from the queue, so every tile's start is checked on its
        // own.
        for ((id, cls, tool) in tiles) {
            val next = tap(home, id)!!
            assertEquals(cls.name, next.component!!.className)
            assertEquals(tool, next.getStringExtra("extra_current_tool"))
        }
        assertEquals(StudioActivity::class.java.name, tap(home, R.id.imageStudio)!!.component!!.className)
    }

    @Test
    fun allowAtThePromptOpensTheToolThatAsked() {
        // No permissions are granted, so every tile first brings up the system prompt.
        val home = home()
        val tiles = listOf(
            Triple(R.id.layout_video_convert, 1000, SelectMediaActivity::class.java),
            Triple(R.id.imageStudio, 1001, StudioActivity::class.java),
            Triple(R.id.iv_audio_convert, 1003, SelectAudioActivity::class.java),
        )
        for ((id, code, cls) in tiles) {
            // Denied again before each tile, so the grant from the previous round does not skip
            // this tile's prompt.
            shadowOf(application).denyPermissions(*media)
            answer(home, tap(home, id)!!, allow = true)
            // The request code tells Home which tile asked; after an allowed result it opens that
            // tile's screen, for example 1001 opens Studio.
            assertEquals(code, shadowOf(home).lastRequestedPermission.requestCode)
            assertEquals(cls.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun afterADenialTheRationaleAsksAgainAndNoSettingsAreOffered() {
        // With the rationale flag set, a tap shows Home's explanation dialog instead of the system
        // prompt, so tap returns null.
        media.forEach { shadowOf(application.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        val home = home()
        assertNull(tap(home, R.id.iv_video_to_audio))
        val rationale = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(rationale.isShowing)
        assertEquals(home.getString(R.string.please_grant_read_external_storage),
            rationale.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button issues the request directly; it carries code 1000 although the tile
        // is video to audio.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.settle(200)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(1000, request.requestCode)

        // The denial is delivered straight to Home; with the rationale flag still set it is not
        // permanent, so no app settings dialog is started.
        home.onRequestPermissionsResult(1000, request.requestedPermissions, IntArray(request.requestedPermissions.size) { -1 })
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == AppSettingsDialogHolderActivity::class.java.name })
    }

    @Test
    fun deniedNotificationsStillContinueToTheTool() {
        // Storage is granted and notifications are not, so only the notification request remains.
        shadowOf(application).grantPermissions(*media)
        val home = home()
        assertEquals(PERMISSION_PROMPT, tap(home, R.id.iv_audio_convert)!!.action)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // A denied notification request still lets the flow go on to the tool.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        AppDriver.settle(300)
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SelectAudioActivity::class.java.name, next.component!!.className)
        assertEquals("AUDIO_CONVERTER", next.getStringExtra("extra_current_tool"))
        // Exactly one screen was started for the single tap.
        assertNull(shadowOf(home).nextStartedActivity)
        // asked once: the next tap goes straight on
        assertEquals(SelectAudioActivity::class.java.name, tap(home, R.id.iv_audio_convert)!!.component!!.className)
    }

    @Test
    fun shortSpaceStopsVideoToolsAtHundredMbAudioAtFifty() {
        shadowOf(application).grantPermissions(*media, Manifest.permission.POST_NOTIFICATIONS)
        val home = home()
        // 60 is below the 100 needed for video tools but at least the 50 needed for audio.
        AppDriver.freeSpace(60)
        assertNull(tap(home, R.id.iv_video_to_gif))
        assertEquals(home.getString(R.string.free_space_too_low), ShadowToast.getTextOfLatestToast())
        assertEquals(SelectAudioActivity::class.java.name, tap(home, R.id.iv_audio_convert)!!.component!!.className)
        AppDriver.freeSpace(40)
        assertNull(tap(home, R.id.iv_audio_convert))
        // One toast for the gif tile at 60 and one for the audio tile at 40.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun menuOpensSettingsAndPaywallAndProHidesIt() {
        val home = home()
        val menu = home.findViewById<Toolbar>(R.id.toolbar1).menu
        // For a free user the pro item starts out visible.
        assertTrue(menu.findItem(R.id.item_pro).isVisible)
        assertEquals(SettingActivity::class.java.name, tap(home, R.id.item_setting)!!.component!!.className)
        assertEquals(ProdActivity::class.java.name, tap(home, R.id.item_pro)!!.component!!.className)

        // in the special region the pro item opens the other paywall
        val tm = AppDriver.context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        // With the network country set to "vn", the same item leads to PremiumActivity instead of
        // ProdActivity.
        shadowOf(tm).setNetworkCountryIso("vn")
        assertEquals(PremiumActivity::class.java.name, tap(home, R.id.item_pro)!!.component!!.className)

        // a purchase elsewhere: the key_update_pro broadcast hides the pro item and the banner
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).commit()
        home.sendBroadcast(Intent("key_update_pro"))
        AppDriver.settle(200)
        assertFalse(menu.findItem(R.id.item_pro).isVisible)
        assertEquals(View.GONE, home.findViewById<View>(R.id.layout_banner_ad).visibility)

        // A Home started while pro hides the item from the start, with no broadcast needed.
        val proHome = home()
        assertFalse(proHome.findViewById<Toolbar>(R.id.toolbar1).menu.findItem(R.id.item_pro).isVisible)
    }

    @Test
    fun resumeWithAccessEmptiesTempFolders() {
        shadowOf(application).grantPermissions(*media)
        // The temp folders sit under the app's data folder inside the external files path that
        // MediaUtils returns.
        val base = MediaUtils.getExternalFilesPath(AppDriver.context) +
            "/Android/data/com.audio.videoformat.formatchanger.videoconverter/"
        val left = listOf("tempvideo/temp-1.mp3", "musicTempData/a.m4a").map { File(base + it) }
        // Each file gets content, so its later absence shows the cleanup removed it.
        left.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        home()
        AppDriver.settle(500)
        // The path is used as the failure message, so the file that survived is named.
        left.forEach { assertFalse(it.path, it.exists()) }
        // The audio folder must exist as a directory after the resume cleanup.
        assertTrue(File(base + "audio").isDirectory)
    }

    @Test
    fun permanentDenialPromptsOnlyWhenBackFromSettingsWithoutAccess() {
        AppDriver.freeSpace(2048)
        // var because the second half of the test starts a new Home on a new controller.
        var controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(AppDriver.context, HomeActivity::class.java))
        // The lambda reads controller when called, so it follows the reassignment; it returns null
        // while Home's inline yes/no prompt is not in the layout.
        val prompt = { controller.get().findViewById<View>(R.id.dialogContentOnYesNo) }
        // in the phone's order: Home pauses while the system asks, gets the answer, then resumes
        fun denyForGood(): Intent {
            // setup() runs Home through create, start, resume and visible before the tile tap.
            val home = controller.setup().get()
            val ask = tap(home, R.id.layout_video_convert)!!
            controller.pause()
            // Pausing before the answer and resuming after it mirrors the phone, where the system
            // prompt covers Home.
            answer(home, ask, allow = false)
            controller.resume()
            // A permanent denial makes Home start the app settings dialog holder for a result with
            // code 16061, instead of showing the inline prompt.
            val dialog = shadowOf(home).nextStartedActivityForResult
            assertEquals(AppSettingsDialogHolderActivity::class.java.name, dialog.intent.component!!.className)
            assertEquals(16061, dialog.requestCode)
            assertNull(prompt())
            // Clearing the queue makes later reads see only what is started after this point.
            shadowOf(home).clearNextStartedActivities()
            // Home stops as if the holder activity covered it.
            controller.pause().stop()
            return dialog.intent
        }
        fun backFromSettings(from: Activity, allow: Boolean) {
            val home = controller.get()
            // from is the activity that opened system settings: the dialog holder on the first
            // pass, Home itself after its Settings button.
            val settings = shadowOf(from).nextStartedActivity
            assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
            assertEquals("package:" + home.packageName, settings.dataString)
            if (allow) shadowOf(application).grantPermissions(*media)
            // When the holder opened settings, its canceled result is passed back, and Home then
            // receives whatever the holder returned for its own request.
            if (from !== home) {
                shadowOf(from).receiveResult(settings, Activity.RESULT_CANCELED, null)
                shadowOf(home).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
            }
            // Restarting and resuming brings Home back to the front, where it checks access again.
            controller.restart().start().resume()
        }
        fun throughDialog(dialog: Intent, allow: Boolean) {
            // Building the holder from the dialog intent shows its AlertDialog; the positive
            // button sends the user to the app details settings.
            val holder = Robolectric.buildActivity(AppSettingsDialogHolderActivity::class.java, dialog).setup().get()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            AppDriver.settle(200)
            backFromSettings(holder, allow)
        }
        throughDialog(denyForGood(), allow = false)
        val home = controller.get()
        // No access after coming back from settings brings up the inline prompt, with Settings and
        // Exit buttons.
        assertNotNull(prompt())
        assertEquals(home.getString(R.string.setting), home.findViewById<TextView>(R.id.yesButton).text.toString())
        assertEquals(home.getString(R.string.text_exit), home.findViewById<TextView>(R.id.noButton).text.toString())
        // Settings goes to app settings again, with a toast; still no access when back: asked again
        home.findViewById<View>(R.id.yesButton).performClick()
        AppDriver.settle(200)
        assertEquals(home.getString(R.string.please_grant_read_external_storage), ShadowToast.getTextOfLatestToast())
        assertNull(prompt())
        // Home is stopped as if app settings covered it; in this pass from is Home, so no result
        // is forwarded.
        controller.pause().stop()
        backFromSettings(home, allow = false)
        assertNotNull(prompt())
        // Exit closes Home
        home.findViewById<View>(R.id.noButton).performClick()
        assertNull(prompt())
        assertTrue(home.isFinishing)

        // the app started again; this time access is given in settings: no prompt, and the tile opens its tool
        controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(AppDriver.context, HomeActivity::class.java))
        // Access is granted in settings this time, so no prompt shows and the tile goes straight
        // to its tool.
        throughDialog(denyForGood(), allow = true)
        assertNull(prompt())
        assertEquals(SelectMediaActivity::class.java.name, tap(controller.get(), R.id.layout_video_convert)!!.component!!.className)
    }
}
