/*
 * The program's start, as the README's start command runs it: the app is started from its launcher
 * intent under Robolectric, left to settle, and the screen it reaches is printed (activity, visible
 * texts, clickable views by id name), first on a fresh install and then once a language has been
 * chosen (pref_language_is_set), when the start takes the next route. It is no test: surefire
 * runs it only when named (-Dtest=Launcher).
 */
package com.video.videoconverter

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Launcher {
    @Test
    fun freshInstall() {
        val screen = AppDriver.launch()
        println("=== start on a fresh install ===\n" + AppDriver.describe(screen))
    }

    @Test
    fun languageAlreadySet() {
        AppDriver.prefs().edit().putString("pref_language", "en").putBoolean("pref_language_is_set", true).apply()
        val screen = AppDriver.launch()
        println("=== start once a language is set ===\n" + AppDriver.describe(screen))
    }
}
