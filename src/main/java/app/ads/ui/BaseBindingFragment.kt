/*
 * Base for fragments that build their view from an ActivityBinding and gate interstitial ads. The
 * binding is created in onCreateView and stored before setupViews runs from onViewCreated.
 * onAttach records the host activity so that getContext can return it ahead of
 * super.getContext. showInterstitialAd checks a skip flag, a use counter, pro
 * status and the loaded ad. It then either shows the ad at once or shows a dialog and hands off to
 * showFragmentInterstitial in a coroutine. The preference helpers all read the
 * video_maker_preference store.
 */
package app.ads.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import app.ads.TypedHolder
import app.ads2.InterstitialLoader
import app.ads2.InterstitialManager
import app.dialog.AppStateUtils

import com.video.videoconverter.provider.VideoConverterApplication

import crypto.Holder

import kotlinx.coroutines.launch

abstract class BaseBindingFragment<C : ViewBinding> : Fragment() {
    /**
     * Set in onAttach and returned by getContext before it falls back to super.getContext.
     */
    @JvmField var hostActivity: FragmentActivity? = null
    /**
     * True after onResume and false after onPause.
     */
    @JvmField
    var isResumed = false
    var lastClickTime: Long = 0L
    lateinit var binding: C

    abstract fun createBinding(): C

    abstract fun setupViews(view: View)

    final override fun getContext(): Context? = hostActivity ?: super.getContext()

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        onAttach(context as FragmentActivity)
    }

    open fun onAttach(activity: FragmentActivity) {
        hostActivity = activity
    }

    /**
     * binding is assigned before its root is returned, so setupViews can read it. Touching
     * binding before onCreateView runs throws, because it is lateinit.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createBinding().also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    final override fun onPause() {
        super.onPause()
        isResumed = false
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    /**
     * A connected network gives 60. Otherwise the result is 30, unless the application is
     * VideoConverterApplication with config settings, in which case their loadState is used.
     */
    fun getAdTimeoutSeconds(): Int {
        return if (AppStateUtils.isNetworkConnected(requireContext())) {
            60
        } else if (requireActivity().application !is VideoConverterApplication) {
            30
        } else {
            (requireActivity().application as VideoConverterApplication).configSettings?.loadState ?: 30
        }
    }

    /**
     * True while the fragment is added and not being removed, so a late ad result can still reach
     * its screen.
     */
    fun isActive(): Boolean = isAdded && !isRemoving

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
        val sharedPreferences = requireContext().getSharedPreferences("video_maker_preference", 0)
        return sharedPreferences.getBoolean("pref_is_pro", false)
    }

    fun shouldShowSaveAd(): Boolean {
        val sharedPreferences = requireContext().getSharedPreferences("video_maker_preference", 0)
        val saveCount = sharedPreferences.getInt("pref_count_save_video", 0)
        // True only for counts 0 and 2. Odd counts fail, and 4 is even but not below 3.
        return saveCount % 2 == 0 && saveCount < 3
    }

    fun popBackStackSafely() {
        // Only IllegalStateException is caught; other failures still propagate.
        try {
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows an interstitial ad when the skip flag, the show counter, the pro status and the loaded ad allow it;
     * otherwise reports false to the callback.
     */
    fun showInterstitialAd(activityCountThreshold: Int, callback: (Boolean) -> Unit) {
        val context = requireContext()
        // The counter is raised before the threshold test, so this call counts toward it.
        AppStateUtils.incrementActivityCount(context)
        val threshold = if (requireActivity().application is VideoConverterApplication) {
            val configSettings =
                (requireActivity().application as VideoConverterApplication).configSettings
            // Without config settings the threshold is 3.
            configSettings?.timestamp ?: 3L
        } else {
            3L
        }
        val reachedThreshold = AppStateUtils.isActivityCountAtLeast(context, threshold)
        val fragmentTag = javaClass.simpleName
        val applicationContext = requireContext()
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
            val context1 = requireContext()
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
                val appApplication = requireActivity().application as? VideoConverterApplication
                val alertEnabled =
                    appApplication?.configSettings?.isEnabled ?: true
                if (!alertEnabled) {
                    InterstitialManager.showInterstitial(requireActivity(), interstitialHolder)
                } else {
                    val alert = TypedHolder(requireActivity())
                    (alert.primary as AlertDialog?)?.show()
                    // Launched in this fragment's lifecycleScope. The dialog shown above stays up
                    // until showFragmentInterstitial dismisses it after its 750 ms wait.
                    lifecycleScope.launch { showFragmentInterstitial(this@BaseBindingFragment, alert, errorCallback, interstitialHolder) }
                }
            }
        }
    }
}
