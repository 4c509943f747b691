/*
 * Wires app-wide startup and app-open ad timing. On creation it stores itself in the static
 * instance, registers for activity callbacks, builds an AdHolder, starts a remote config
 * fetch-then-activate chain and initializes ads when consent allows it. The activity callbacks
 * keep currentActivity pointing at the latest visible app screen, skipping ad activities and any
 * time an app-open ad is showing. The onStart callback only decides whether an app-open ad is due and
 * arms pendingAdOnResume. The next qualifying onActivityResumed consumes that flag and either
 * shows a loaded ad or starts loading one.
 */
package com.video.videoconverter.provider

import app.dialog.AdHolder
import app.dialog.AppStateUtils
import ads.AdHelpers
import ads.AdShowCallback
import app.ads2.AppOpenAdManager
import app.ads2.InterstitialManager
import dramerex.gg
import dramerex.nl
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import appcore.ItemHolder
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.ui.activity.SplashActivity
import configfetch.FetchContinuation
import configfetch.FetchHandler
import continuations.FetchResultContinuation
import app.consent.GoogleMobileAdsConsentManager
import app.export.MultiHandler
import executors.DirectExecutor
import remoteconfig.ActivateContinuation
import remoteconfig.AdLoaderProvider
import remoteconfig.FetchSettings
import taskutil.TaskCalls
import java.util.HashMap

class VideoConverterApplication : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Latest started or resumed non-ad activity, read by onStart to skip the splash screen.
     */
    var currentActivity: Activity? = null
    var appOpenAdManager: AppOpenAdManager? = null
    @JvmField var adDisabled: Boolean = false
    @JvmField var configSettings: AdHolder? = null

    companion object {
        @JvmField var instance: VideoConverterApplication? = null

        @JvmStatic fun get(): VideoConverterApplication = instance!!

        @JvmStatic fun getInstance(): VideoConverterApplication = instance!!
    }

    fun isPremium(): Boolean = isPro

    @JvmField var baseActivity: BaseActivity2<*>? = null
    /**
     * Set by onStart and cleared by the first resume that sees it, so one trigger leads to at most one
     * show attempt.
     */
    var pendingAdOnResume = false
    /**
     * Cleared by HomeActivity.initViews; nothing in the tree sets or reads it yet.
     */
    var hasAdBeenDisplayed = false

    override fun onCreate() {
        super<Application>.onCreate()

        instance = this
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        configSettings = AdHolder()
        configSettings?.apply {
            loadState = 30
            label = ""
            isLoaded = true
            // Reused in onStart as the upper bound given to AppStateUtils.incrementActivityCountUpTo.
            timestamp = 3L
            isEnabled = true

            val itemHolder = ItemHolder.getInstance()
            itemHolder.initialize()
            ad = itemHolder.components.get(AdLoaderProvider::class.java).getAdLoader()

            // Fetch interval settings for the remote config
            val defaultFetchInterval = FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL
            val settingsBuilder = FetchSettings()
            settingsBuilder.minimumFetchInterval = 60L
            val fetchSettings = FetchSettings()
            fetchSettings.minimumFetchInterval = settingsBuilder.minimumFetchInterval
            TaskCalls.call(gg(4, ad!!, fetchSettings), ad!!.executor)

            // Fetch the config, then activate it
            val loader = ad!!
            val fetchHandler = loader.fetchHandler
            // Uses the stored interval when one was saved, otherwise the FetchHandler default.
            val fetchInterval = fetchHandler.metadata.prefs.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval)
            // Copies the custom headers so that adding the fetch-type header leaves
            // fetchHandler.customHeaders unchanged.
            val headers = HashMap(fetchHandler.customHeaders)
            headers["X-Firebase-RC-Fetch-Type"] = "BASE/1"
            // Each onSuccessTask step runs only when the previous task succeeded, so activation is
            // skipped if the fetch fails. The MultiHandler listener is called on completion either
            // way.
            fetchHandler.configCache.get()
                .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, fetchInterval, headers))
                .onSuccessTask(DirectExecutor.INSTANCE, FetchResultContinuation(12))
                .onSuccessTask(loader.executor, ActivateContinuation(loader))
                .addOnCompleteListener(MultiHandler(this, 24))
        }
        // Ads are initialized here only if consent already allows requests when the process
        // starts.
        if (GoogleMobileAdsConsentManager.getInstance(this).consentInformation.canRequestAds()) {
            AdHelpers.initializeAds(this, null)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
         // No action needed at activity creation.
    }

    override fun onActivityStarted(activity: Activity) {
        if (appOpenAdManager?.isShowing == true) return
        // Ignore the ad's own activity
        if (activity is AdActivity) return
        currentActivity = activity
    }

    val isPro: Boolean
        get() {
            // Same preference file and key that AlarmReceiver reads; a missing value counts as not
            // Pro.
            val sharedPref = getSharedPreferences("video_maker_preference", Context.MODE_PRIVATE)
            return sharedPref.getBoolean("pref_is_pro", false)
        }

    override fun onActivityResumed(activity: Activity) {
        val manager = appOpenAdManager
        if (manager != null && manager.isShowing) return

        if (activity is AdActivity) return

        // Keep track of the current activity.
        currentActivity = activity

        if (pendingAdOnResume) {
            // The flag is cleared before the splash check, so a request that lands on
            // SplashActivity is dropped rather than carried to the next resume.
            pendingAdOnResume = false
            // Do not show during the splash screen.
            if (activity is SplashActivity) return

            // Nothing is shown while an interstitial is on screen or before appOpenAdManager is
            // set.
            if (InterstitialManager.loadedAd?.isShown != true && manager != null) {
                val listener = InterstitialManager()
                // Conditions: Not Pro and App Open ad isn't showing.
                if (!isPro && !manager.isShowing) {
                    if (!manager.isAdAvailable()) {
                        // With no ad ready, this resume only starts a load, and the pending
                        // request is already spent.
                        manager.loadAd(activity, null)
                    } else {
                        // Set the show callback on the loaded ad, then show it
                        val ad = manager.appOpenAd!! as nl
                        ad.c.setValue(ad, nl.e[0], AdShowCallback(manager, listener, activity))
                        // Marked as showing before the show call, so onActivityStarted and
                        // onActivityResumed return early while the ad is up.
                        manager.isShowing = true
                        (manager.appOpenAd!! as nl).b.a(activity)
                    }
                }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No action needed
    }

    override fun onActivityDestroyed(activity: Activity) {
        // When the activity is destroyed, clear the reference to prevent memory leaks
        if (currentActivity === activity) {
            // The identity comparison keeps a newer activity reference when an older instance is
            // destroyed.
            currentActivity = null
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (adDisabled || currentActivity is SplashActivity) return

        // When the skip flag is reported, the count is raised with a cap of
        // configSettings.timestamp, falling back to 3, and no ad is armed this time.
        if (AppStateUtils.consumeFlag(this, "pref_skip_next_app_open")) {
            AppStateUtils.incrementActivityCountUpTo(this, configSettings?.timestamp ?: 3L)
            return
        }

        // Show the app open ad on the next resume unless an interstitial is showing
        if (InterstitialManager.loadedAd?.isShown == true){
            return
        }
        pendingAdOnResume = true
    }
}
