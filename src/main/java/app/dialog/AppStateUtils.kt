/*
 * Keeps one-shot boolean flags and a launch counter in one private SharedPreferences file, and
 * reads network and country state from system services. The two increment methods write the
 * counter that isActivityCountAtLeast reads. Writes use apply, so the save to disk runs in the
 * background. It also reads the pro flag, starts an interstitial for a screen being left and
 * animates the upgrade overlays in.
 */
package app.dialog

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import com.video.videoconverter.base.BaseActivity2
import java.util.Locale
import java.util.regex.Pattern

object AppStateUtils {

    private const val STATE_NAME = "video_maker_preference"
    private const val COUNT_ACTIVITY = "pref_count_activity"

    const val ZERO = 0

    init {
        // Compiled once at class load; the result is not kept
        Pattern.compile("\\d{2,5}x\\d{2,5}")
    }

    @JvmStatic
    fun consumeFlag(context: Context, flagKey: String): Boolean {
        val prefs = context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
        // A missing key reads as false. A set flag is cleared before returning true, so only the
        // first call after it is set returns true.
        if (prefs.getBoolean(flagKey, false)) {
            context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(flagKey, false)
                .apply()
            return true
        }
        return false
    }

    @JvmStatic
    fun isAndroid13OrNewer(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    @JvmStatic
    fun getNetworkCountry(context: Context): String {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkCountryIso
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // No active network gives null, which is reported as not connected.
        return networkInfo?.isConnected ?: false
    }

    @JvmStatic
    fun isSpecialRegion(context: Context): Boolean {
        // Compares the network country code, lowercased with the root locale, against four fixed
        // codes. The code is fetched again for each comparison.
        return getNetworkCountry(context).lowercase(Locale.ROOT) == "il" ||
                getNetworkCountry(context).lowercase(Locale.ROOT) == "vn" ||
                getNetworkCountry(context).lowercase(Locale.ROOT) == "bd" ||
                getNetworkCountry(context).lowercase(Locale.ROOT) == "bgd"
    }

    @JvmStatic
    fun isActivityCountAtLeast(context: Context, requiredCount: Long): Boolean {
        // The Long is cut to Int and raised to at least 1. For example, a required count of 0
        // becomes 1, so a stored count of 0 returns false.
        val safeRequired = requiredCount.toInt().coerceAtLeast(1)
        val count = context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
            .getInt(COUNT_ACTIVITY, 0)
        return count >= safeRequired
    }

    @JvmStatic
    fun incrementActivityCount(context: Context) {
        val count = context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
            .getInt(COUNT_ACTIVITY, 0)
        context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(COUNT_ACTIVITY, count + 1)
            .apply()
    }

    @JvmStatic
    fun incrementActivityCountUpTo(context: Context, maxCount: Long) {
        val safeMax = maxCount.toInt().coerceAtLeast(1)
        val preferences = context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
        val count = preferences.getInt(COUNT_ACTIVITY, 0)
        // The counter stops one below the limit. With a max of 3 it goes 0, 1, 2 and then stays at
        // 2. With a max of 1 it never increases.
        if (count < safeMax - 1) {
            context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(COUNT_ACTIVITY, count + 1)
                .apply()
        }
    }

    /** Whether the user has bought pro ("pref_is_pro"); a pro user gets no ads. */
    @JvmStatic
    fun isPurchased(context: Context): Boolean {
        return context.getSharedPreferences(STATE_NAME, Context.MODE_PRIVATE)
            .getBoolean("pref_is_pro", false)
    }

    /** The same check as isPurchased: a pro user is ad-free. */
    @JvmStatic
    fun isAdFree(context: Context): Boolean {
        return isPurchased(context)
    }

    /**
     * Leaving a screen or a step of it (SelectMediaActivity's back, its leave confirmation): an
     * interstitial shows if one is due, under the same counter, cooldown and pro checks as
     * showInterstitialThen, with nothing to run after it.
     */
    @JvmStatic
    fun showInterstitial(activity: BaseActivity2<*>, cooldown: Int) {
        activity.showInterstitialThen(cooldown) { }
    }

    /** Brings an overlay's dialog card in: it grows from 80 % and fades in. */
    @JvmStatic
    fun animateDialogContent(view: View) {
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.alpha = 0f
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
    }

    /** Fades an overlay's dimmed background in. */
    @JvmStatic
    fun animateDialogBackground(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(200).start()
    }
}
