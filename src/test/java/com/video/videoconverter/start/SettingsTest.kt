/*
 * J20: the settings screen as Home's menu opens it. The language row opens the language screen
 * with its exit button, whose Done restarts Home; rate opens the store listing, feedback an e-mail
 * composer, the upgrade row the paywall; the upgrade row is hidden for pro users and hides itself
 * on key_update_pro; back leaves.
 */
package com.video.videoconverter.start

import android.content.Intent
import android.view.View
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.LanguageActivity
import com.video.videoconverter.ui.activity.PremiumActivity
import com.video.videoconverter.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Drives the settings screen through the app's own navigation: settings() starts Home and follows
 * its settings tile into SettingActivity, and click() taps a row and returns the intent that row
 * launched, which the tests check without starting it. Only the language screen's intent is
 * actually started, twice, to see what back and Done do. The upgrade-row tests read and write the
 * pro flag in the app's preferences through AppDriver.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Each call starts a new Home, so the screen it returns reads the preferences as they stand at
     * that moment; the last assertion of the pro test relies on that.
     */
    private fun settings(): SettingActivity {
        val home = AppDriver.start(Intent(AppDriver.context, HomeActivity::class.java))
        home.findViewById<View>(R.id.item_setting).performClick()
        return AppDriver.start(shadowOf(home).nextStartedActivity) as SettingActivity
    }

    private fun click(screen: SettingActivity, id: Int): Intent {
        screen.findViewById<View>(id).performClick()
        // nextStartedActivity takes the intent off Robolectric's queue, so each click's intent is
        // read once and in order.
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun rowsOpenWhatTheySay() {
        val screen = settings()
        assertEquals("market://details?id=${screen.packageName}", click(screen, R.id.layout_rate).dataString)
        assertEquals(Intent.ACTION_SENDTO, click(screen, R.id.layout_feedback).action)
        assertEquals(ProdActivity::class.java.name, click(screen, R.id.layout_premium).component!!.className)

        val lang = click(screen, R.id.layout_language)
        assertTrue(lang.getBooleanExtra("extra_show_exit_button", false))
        // back on it from settings only closes it
        val leftAlone = AppDriver.start(lang) as LanguageActivity
        leftAlone.onBackPressedDispatcher.onBackPressed()
        assertTrue(leftAlone.isFinishing)
        assertNull(shadowOf(leftAlone).nextStartedActivity)
        // Backing out without Done leaves the language-set flag unwritten.
        assertFalse(AppDriver.prefs().getBoolean("pref_language_is_set", false))

        // A second instance from the same intent, since the first one has already finished.
        val language = AppDriver.start(lang) as LanguageActivity
        language.findViewById<View>(R.id.layout_done).performClick()
        // The clock is advanced 200 ms so that any posted work behind Done has run before the
        // started intent is read.
        AppDriver.settle(200)
        val home = shadowOf(language).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        // Together these flags clear the task, so the old back stack, settings included, is
        // dropped under the new Home.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun upgradeRowOpensPremiumInTheSpecialRegion() {
        val tm = AppDriver.context.getSystemService(android.content.Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager
        // A network country of il sends the upgrade row to PremiumActivity instead of the
        // ProdActivity seen in the first test.
        shadowOf(tm).setNetworkCountryIso("il")
        assertEquals(PremiumActivity::class.java.name, click(settings(), R.id.layout_premium).component!!.className)
    }

    @Test
    fun upgradeRowHiddenForProAndOnPurchase() {
        val screen = settings()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.layout_premium).visibility)
        // commit() writes synchronously, so the flag is stored before the broadcast is handled.
        AppDriver.prefs().edit().putBoolean("pref_is_pro", true).commit()
        screen.sendBroadcast(Intent("key_update_pro"))
        AppDriver.settle(200)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.layout_premium).visibility)
        // A newly opened settings screen also hides the row, reading the stored flag.
        assertEquals(View.GONE, settings().findViewById<View>(R.id.layout_premium).visibility)
    }
}
