/*
 * Provides a base activity that sets up the system bars, the saved language, a view binding and
 * back handling, and then gates interstitial ads before a caller continues. onCreate fixes the
 * order: the locale is applied, then the binding is created and set as content, then initViews
 * runs. Fragments are stacked into R.id.main_container, and the commit mode depends on isStopped,
 * which onResume and onStop keep current. showInterstitialThen runs a chain of checks built on
 * getAdFrequency, tryShowInterstitial and isPro, and it always calls onComplete(false) when an ad
 * is skipped.
 */
package com.video.videoconverter.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.ads2.InterstitialLoader
import app.ads2.InterstitialManager
import androidx.viewbinding.ViewBinding
import crypto.Holder
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.provider.VideoConverterApplication
import app.ads.TypedHolder
import java.util.Locale
import kotlinx.coroutines.launch
import app.listeners.BackPressCallback
import studio.AudioPlayerFragment
import app.ads.ui.showActivityInterstitial
import androidx.appcompat.app.AlertDialog
import app.ads.ui.BaseBindingFragment
import app.ads.ui.ErrorReasonCallback
import app.dialog.AppStateUtils

abstract class BaseActivity2<C: ViewBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate from createBinding(), so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: C
    /**
     * True between onStop and the next onResume, and it selects commitAllowingStateLoss in the
     * fragment helpers.
     */
    var isStopped = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bars are hidden only when AppStateUtils.isSpecialRegion returns false, and a swipe shows
        // them for a short time.
        if (!AppStateUtils.isSpecialRegion(this)) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        val deviceLanguage = Locale.getDefault().language
        val languageCode = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
            .getString("pref_language", null)
        // The locale is applied only when the stored code differs from the default language, and
        // "pt-rBR" becomes "pt" because Locale(String) takes a bare language. For example, a
        // stored "pt-rBR" on an "en" device gives Locale("pt").
        if (languageCode != null && (deviceLanguage != languageCode)) {
            val fixedLanguageCode = if (languageCode == "pt-rBR") "pt" else languageCode
            val res = resources.configuration
            val locale = Locale(fixedLanguageCode)
            Locale.setDefault(locale)
            res.setLocale(locale)
            createConfigurationContext(res)
            resources.updateConfiguration(res, resources.displayMetrics)
        }
        // This runs after the locale update so that the inflated views resolve strings in the
        // chosen language.
        binding = createBinding()
        setContentView(binding.root)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = false
        }
        initViews()
        onBackPressedDispatcher.addCallback(BackPressCallback(this))
    }

    abstract fun createBinding(): C

    abstract fun initViews()

    /** Runs on each back press, through the BackPressCallback registered in onCreate. */
    abstract fun initListeners()
    override fun onResume() {
        super.onResume()
        isStopped = false
    }
    override fun onStop() {
        super.onStop()
        isStopped = true
    }
    /**
     * Adds the fragment on top of the current content rather than replacing it, tags it with its
     * class name and pushes it on the back stack. Back then pops it with the fade animations.
     */
    fun replaceFragment(fragment: BaseBindingFragment<*>) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.fade_in,  // enter
            R.anim.fade_out,  // exit
            R.anim.fade_in,   // popEnter
            R.anim.fade_out   // popExit
        )
        transaction.add(R.id.main_container, fragment, fragment.javaClass.name).addToBackStack(null)
        try {
            // A plain commit after the state is saved throws IllegalStateException, so stopped
            // activities use commitAllowingStateLoss, and any other failure is only printed.
            if (isStopped) {
                // Safely handle commit when the activity is stopped
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Works the same as replaceFragment but has no animations and uses a fixed AudioPlayerFragment
     * tag.
     */
    fun replaceMainFragment(fragment: AudioPlayerFragment) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.add(R.id.main_container, fragment, AudioPlayerFragment::class.java.name).addToBackStack(null)
        try {
            if (isStopped) {
                // Safely handle commit when the activity is stopped
                transaction.commitAllowingStateLoss()
            } else {
                transaction.commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns configSettings.timestamp, or 3 when the application is another type or the settings
     * are null.
     */
    fun getAdFrequency(): Long {
        val frequency =  when(application){
            is VideoConverterApplication -> {
                (application as VideoConverterApplication).configSettings?.let{
                    it.timestamp
                } ?: 3L
            }
            else -> 3L
        }
        return frequency
    }
    fun getAdCooldown(): Int {
        // Returns 60 in the special region, otherwise loadState or 30 in the same way as
        // getAdFrequency.
        if (AppStateUtils.isSpecialRegion(this)) return 60
        val duration =  when(application){
            is VideoConverterApplication -> {
                (application as VideoConverterApplication).configSettings?.let{
                    it.loadState
                } ?: 30
            }
            else -> 30
        }
        return duration
    }
    fun isPro() : Boolean {
        val pref = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
        return pref.getBoolean("pref_is_pro", false)
    }
    fun showInterstitialThen(
        adType: Int,
        onComplete: (Boolean) -> Unit
    ) {
        // The count is increased before any check, so calls that are skipped still count toward
        // the frequency.
        AppStateUtils.incrementActivityCount(this)

        val hasShownAd = AppStateUtils.isActivityCountAtLeast(this, getAdFrequency())

        val currentActivityName = this::class.java.simpleName

        // Skip this interstitial once when the skip flag is set
        if (AppStateUtils.consumeFlag(this, "pref_skip_next_inter")) {
            onComplete(false)
            return
        }

        if (!hasShownAd) {
            onComplete(false)
            return
        }
        if (!tryShowInterstitial(adType)) {
            onComplete(false)
            return
        }

        val onAdClosed = ErrorReasonCallback(currentActivityName, onComplete, 0)
        val callbacks = Holder(this, currentActivityName, onComplete, onAdClosed, 3)
        // Defaults to true when the settings are missing. When it is false, the ad is shown at
        // once with no loading dialog.
        val configEnabled = (application as? VideoConverterApplication)?.configSettings?.isEnabled ?: true

        if (!configEnabled) {
            InterstitialManager.showInterstitial(this, callbacks)
            return
        }

        // Show a loading dialog before the interstitial is displayed
        val ted = TypedHolder(this)
        // primary may be null, in which case no dialog shows but the coroutine still launches.
        (ted.primary as AlertDialog?)?.show()

        // lifecycleScope cancels the coroutine if the activity is destroyed first.
        lifecycleScope.launch { showActivityInterstitial(this@BaseActivity2, ted, onAdClosed, callbacks) }
    }
    /**
     * Returns false for pro users or when no holder is loaded. A holder that has no ad yet starts
     * loadAd and returns false, so a later call can show it.
     */
    fun tryShowInterstitial(adType: Int): Boolean {
        if (isPro()) return false

        val ad = InterstitialManager.loadedAd ?: return false
        if (ad.ad == null) {
            ad.loadAd()
            return false
        }

        if (!InterstitialLoader.shouldShowAd(this, adType))  {
            val pref = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
            val lastTime = pref.getLong("pref_last_time_show_full_ads", 0)
            val diff = ((System.currentTimeMillis() - lastTime) / 1000)

            return false
        }

        return true
    }
    companion object {
        const val INITIAL_VALUE = 0 }
    fun getVideoApp() : VideoConverterApplication? {
        // Returns null when the application is not a VideoConverterApplication.
        return application as? VideoConverterApplication
    }
}
