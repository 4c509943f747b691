/*
 * J3: the language screen as the splash opens it on a fresh install. A picked row and Done store
 * pref_language and pref_language_is_set, apply the locale, and go on to the paywall, whose back
 * lands on Home in that locale (BaseActivity2 applies pref_language on each screen). The screens
 * then show the chosen language's strings (values-de), and another language picked from Settings
 * shows Home and Settings in it (values-fr).
 */
package com.video.videoconverter.start

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.AppDriver
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.ui.activity.HomeActivity
import com.video.videoconverter.ui.activity.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * AppDriver.launch starts from the splash; with no language marked as set it lands on
 * LanguageActivity, which each cast checks.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    /**
     * Only rows that are laid out as children of the RecyclerView are searched, so the name must
     * be on a visible row, or the AssertionError fires.
     */
    private fun pick(screen: LanguageActivity, name: String) {
        val list = screen.findViewById<RecyclerView>(R.id.rv_language)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.tv_name).text == name) { row.performClick(); return }
        }
        throw AssertionError("no row $name")
    }

    @Test
    fun doneSavesLanguageAppliesLocaleAndGoesOn() {
        val screen = AppDriver.launch() as LanguageActivity
        // preselected from the system language (en)
        assertEquals("en", screen.currentLanguageCode)
        pick(screen, "Deutsch")
        AppDriver.settle(200)
        // Done stores the picked code, applies the locale, finishes the screen and opens the
        // paywall, as the checks below confirm.
        screen.findViewById<android.view.View>(R.id.layout_done).performClick()

        val prefs = AppDriver.prefs()
        assertEquals("de", prefs.getString("pref_language", null))
        assertTrue(prefs.getBoolean("pref_language_is_set", false))
        // The locale is applied to the language screen's own resources configuration right away.
        assertEquals("de", screen.resources.configuration.locales[0].language)
        assertTrue(screen.isFinishing)

        // follow moves to the activity the finished screen started.
        val prod = AppDriver.follow(screen)
        assertTrue(prod is ProdActivity)
        assertTrue(prod.intent.getBooleanExtra("extra_open_premium", false))
        assertTrue(prod.intent.getBooleanExtra("extra_open_from_lang", false))
        // A German string on the paywall shows that values-de resources are in effect.
        assertEquals("Oder die eingeschränkte Version testen", prod.findViewById<TextView>(R.id.text_try_limited).text.toString())
        (prod as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        val home = AppDriver.follow(prod)
        assertTrue(home is HomeActivity)
        // Home opened from the paywall's back press keeps the German locale.
        assertEquals("de", home.resources.configuration.locales[0].language)

        // Settings > Language > Français > Done restarts Home, now in French, and so is Settings
        home.findViewById<android.view.View>(R.id.item_setting).performClick()
        // The settings item's started intent is launched as a real activity, so its clicks can be
        // followed.
        val settings = AppDriver.start(shadowOf(home).nextStartedActivity)
        settings.findViewById<android.view.View>(R.id.layout_language).performClick()
        val language = AppDriver.start(shadowOf(settings).nextStartedActivity) as LanguageActivity
        pick(language, "Français")
        AppDriver.settle(200)
        language.findViewById<android.view.View>(R.id.layout_done).performClick()
        val frHome = AppDriver.follow(language)
        assertTrue(frHome is HomeActivity)
        // The French string on the restarted Home shows that Done applied the new locale at once.
        assertEquals("Convertisseur vidéo", frHome.findViewById<TextView>(R.id.text_converter).text.toString())
        frHome.findViewById<android.view.View>(R.id.item_setting).performClick()
        val frSettings = AppDriver.start(shadowOf(frHome).nextStartedActivity)
        assertEquals("Langue", frSettings.findViewById<TextView>(R.id.layout_language).text.toString())
    }

    @Test
    fun doneWithoutSelectionOnlyToasts() {
        // An empty stored code leaves no row preselected, so Done has nothing to save.
        AppDriver.prefs().edit().putString("pref_language", "").apply()
        val screen = AppDriver.launch() as LanguageActivity
        screen.findViewById<android.view.View>(R.id.layout_done).performClick()
        assertEquals(screen.getString(R.string.msg_please_select_a_language), ShadowToast.getTextOfLatestToast())
        assertFalse(AppDriver.prefs().getBoolean("pref_language_is_set", false))
        // The language screen starts nothing and stays open.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun backOnFirstRunKeepsSavedCodeAndOpensPaywall() {
        val screen = AppDriver.launch() as LanguageActivity
        // Back still opens the paywall but leaves the language not marked as set.
        screen.findViewById<android.view.View>(R.id.iv_back).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ProdActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("extra_open_from_lang", false))
        assertTrue(screen.isFinishing)
        assertFalse(AppDriver.prefs().getBoolean("pref_language_is_set", false))
    }
}
