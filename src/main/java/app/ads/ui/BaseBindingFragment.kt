/*
 * Base for fragments that build their view from an ActivityBinding and gate interstitial ads. The
 * binding is created in A and stored before setupViews runs from K. y records the host activity so
 * that m can return it ahead of super.m. showInterstitialAd checks a skip flag, a use counter, pro
 * status and the loaded ad. It then either shows the ad at once or shows a dialog and hands off to
 * showFragmentInterstitial in a coroutine. The preference helpers all read the
 * video_maker_preference store.
 */
package app.ads.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.l0_2

import app.ads.TypedHolder
import app.ads2.InterstitialLoader
import app.ads2.InterstitialManager
import app.dialog.AppStateUtils

import com.video.videoconverter.provider.VideoConverterApplication

import crypto.Holder

import i.AlertDialogHolder

import kotlinx.coroutines.launch

import l1.s_2

import p4.ActivityBinding

abstract class BaseBindingFragment<C : ActivityBinding> : s_2() {
    /**
     * Set in y and returned by m before it falls back to super.m.
     */
    var hostActivity: FragmentActivity? = null
    /**
     * True after F and false after G; both also set D.
     */
    var isResumed = false
    var lastClickTime: Long = 0L
    lateinit var mBinding: C

    abstract fun createBinding(): C

    abstract fun setupViews(view: View)

    final override fun m(): Context? = hostActivity ?: super.m()

    override fun y(activity: FragmentActivity) {
        super.y(activity)
        hostActivity = activity
    }

    /**
     * mBinding is assigned before c() is returned, so setupViews can read it. Touching mBinding
     * before A runs throws, because it is lateinit.
     */
    final override fun A(inflater: LayoutInflater, container: ViewGroup?): View {
        return createBinding().also {
            mBinding = it
        }.c()
    }

    override fun F() {
        D = true
        isResumed = true
    }

    final override fun G() {
        D = true
        isResumed = false
    }

    final override fun K(view: View) {
        setupViews(view)
    }

    /**
     * A connected network gives 60. Otherwise the result is 30, unless the application is
     * VideoConverterApplication with config settings, in which case their loadState is used.
     */
    fun getAdTimeoutSeconds(): Int {
        return if (AppStateUtils.isNetworkConnected(Q())) {
            60
        } else if (O().application !is VideoConverterApplication) {
            30
        } else {
            (O().application as VideoConverterApplication).configSettings?.loadState ?: 30
        }
    }

    fun isClickAllowed(): Boolean {
        // Clicks less than 500 ms apart are refused and do not move lastClickTime. With the last
        // accepted click at 1000, one at 1400 fails, while one at 1500 passes and becomes the new
        // mark.
        return if (System.currentTimeMillis() - lastClickTime >= 500L) {
            lastClickTime = System.currentTimeMillis()
            true
        } else {
            false
        }
    }

    fun isProUser(): Boolean {
        val sharedPreferences = Q().getSharedPreferences("video_maker_preference", 0)
        return sharedPreferences.getBoolean("pref_is_pro", false)
    }

    fun shouldShowSaveAd(): Boolean {
        val sharedPreferences = Q().getSharedPreferences("video_maker_preference", 0)
        val saveCount = sharedPreferences.getInt("pref_count_save_video", 0)
        // True only for counts 0 and 2. Odd counts fail, and 4 is even but not below 3.
        return saveCount % 2 == 0 && saveCount < 3
    }

    fun popBackStackSafely() {
        // Only IllegalStateException is caught; other failures still propagate.
        try {
            k()?.q()?.N()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an interstitial ad when the skip flag, the show counter, the pro status and the loaded ad allow it;
     * otherwise reports false to the callback.
     */
    fun showInterstitialAd(activityCountThreshold: Int, callback: (Boolean) -> Unit) {
        val context = Q()
        // The counter is raised before the threshold test, so this call counts toward it.
        AppStateUtils.incrementActivityCount(context)
        val threshold = if (O().application is VideoConverterApplication) {
            val configSettings =
                (O().application as VideoConverterApplication).configSettings
            // Without config settings the threshold is 3.
            configSettings?.timestamp ?: 3L
        } else {
            3L
        }
        val reachedThreshold = AppStateUtils.isActivityCountAtLeast(context, threshold)
        val fragmentTag = javaClass.simpleName
        val applicationContext = Q()
        // The checks run in order: skip flag, threshold, then pro status. The first one that
        // blocks reports false and the later ones are not evaluated, so the flag is consulted even
        // for pro users.
        if (AppStateUtils.consumeFlag(applicationContext, "pref_skip_next_inter")) {
            callback.invoke(false)
        } else if (!reachedThreshold) {
            callback.invoke(false)
        } else if (isProUser()) {
            callback.invoke(false)
        } else {
            val context1 = Q()
            val shouldShow = InterstitialManager.loadedAd?.let { interstitialLoader ->
                if (interstitialLoader.ad == null) {
                    // A loader without an ad starts a load, and this call reports false. A missing
                    // loader also yields false.
                    interstitialLoader.loadAd()
                    false
                } else {
                    // Once an ad is ready, InterstitialLoader.shouldShowAd with the caller's
                    // threshold decides.
                    val withinTimeLimit = InterstitialLoader.shouldShowAd(context1, activityCountThreshold)
                    if (!withinTimeLimit) {
                        val sharedPreferences =
                            context1.getSharedPreferences("video_maker_preference", 0)
                        val lastTimestamp = sharedPreferences.getLong("pref_last_time_show_full_ads", 0L)
                        (System.currentTimeMillis() - lastTimestamp) / 1000
                    }
                    withinTimeLimit
                }
            } ?: false

            if (!shouldShow) {
                callback.invoke(false)
            } else {
                val errorCallback = ErrorReasonCallback(fragmentTag, callback, 1)
                // The holder bundles this fragment, its class name as tag, the callback and
                // errorCallback, so the show path can report back.
                val interstitialHolder = Holder(this, fragmentTag, callback, errorCallback, 4)
                val appApplication = O().application as? VideoConverterApplication
                val alertEnabled =
                    appApplication?.configSettings?.isEnabled ?: true
                if (!alertEnabled) {
                    InterstitialManager.showInterstitial(O(), interstitialHolder)
                } else {
                    val alert = TypedHolder(O())
                    (alert.primary as AlertDialogHolder?)?.show()
                    // Launched in the scope from l0_2.d(this). The dialog shown above stays up
                    // until showFragmentInterstitial dismisses it after its 750 ms wait.
                    l0_2.d(this).launch { showFragmentInterstitial(this@BaseBindingFragment, alert, errorCallback, interstitialHolder) }
                }
            }
        }
    }
}
