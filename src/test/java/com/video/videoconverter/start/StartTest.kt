/*
 * J1/J2: the app started from its launcher intent. The splash asks billing (which never connects
 * here), falls back to consent and ads after its timeout, and routes: a fresh install to the
 * language screen without its exit button, a free user with a language to the paywall (whose back
 * goes Home), a pro user straight Home.
 */
package com.video.videoconverter.start

import android.content.Intent
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.VideoConverterApplication
import androidx.lifecycle.ProcessLifecycleOwner
import org.robolectric.Robolectric
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun languageSet(pro: Boolean) = AppDriver.prefs().edit().putString("pref_language", "en")
        .putBoolean("pref_language_is_set", true).putBoolean("pref_is_pro", pro).apply()

    @Test
    fun freshInstallOpensLanguageWithoutExitButton() {
        val screen = AppDriver.launch()
        assertTrue(screen is LanguageActivity)
        assertFalse(screen.intent.getBooleanExtra("extra_show_exit_button", true))
        assertFalse((screen as LanguageActivity).showExitButton)
    }

    @Test
    fun freeUserWithLanguageGetsPaywallWhoseBackGoesHome() {
        languageSet(pro = false)
        val screen = AppDriver.launch()
        assertTrue(screen is ProdActivity)
        assertTrue(screen.intent.getBooleanExtra("extra_from_splash", false))
        // billing never answers: the unpaid state stays
        assertFalse(AppDriver.prefs().getBoolean("pref_is_pro", true))

        (screen as ProdActivity).onBackPressedDispatcher.onBackPressed()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(1, AppDriver.prefs().getInt("pref_count_first_open", 0))
        assertTrue(AppDriver.start(next) is HomeActivity)
    }

    @Test
    fun backToForegroundArmsTheAppOpenAdWhichNeverFillsSoHomeStays() {
        val app = AppDriver.context as VideoConverterApplication
        // no config is fetched here: the defaults stand (3 screens between interstitials, 30 s)
        assertEquals(3L, app.configSettings!!.timestamp)
        assertEquals(30, app.configSettings!!.loadState)
        assertFalse(app.configSettings!!.isShown)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).setup()
        home.pause().stop()
        AppDriver.settle(1000)
        home.restart().start()
        // Robolectric creates the manifest's startup provider only on first use, so the process
        // lifecycle is not attached here: its ON_START reaches the application's observer by hand
        app.onStart(ProcessLifecycleOwner.get())
        assertTrue(app.pendingAdOnResume)
        home.resume()
        AppDriver.settle(500)
        assertFalse(app.pendingAdOnResume)
        assertSame(home.get(), app.currentActivity)
        assertFalse(app.appOpenAdManager!!.isAdAvailable())
        assertNull(shadowOf(home.get()).nextStartedActivity)
    }

    @Test
    fun proUserGoesStraightHome() {
        languageSet(pro = true)
        assertTrue(AppDriver.launch() is HomeActivity)
    }
}
