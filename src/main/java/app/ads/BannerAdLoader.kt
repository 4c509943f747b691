/*
 * Shows an adaptive anchored banner inside a given frame. The constructor adds a hidden AdView to
 * the layout, and setAdUnitId sets the unit and returns the loader so calls can be chained. loadAd
 * or loadCollapsibleAd then sizes the view to the screen width, attaches a listener and sends the
 * request. The view becomes visible only after a load succeeds and is hidden again on failure, and
 * each outcome goes to listener when one is set. The unit id must be set before either load,
 * because the Mobile Ads SDK rejects loadAd on an AdView without one.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdLoader(
    private val activity: Activity,
    layout: FrameLayout,
) {

    interface Listener{
        fun onAdLoaded2()
        fun onAdFailed(failCode: Int)
    }

    private val adView: AdView
    var listener: Listener? = null

    init {
        adView = AdView(activity)
        layout.addView(adView)
        // Hidden at first, so an empty banner takes no space in the frame until onAdLoaded shows
        // it.
        adView.visibility = View.GONE
    }

    // Ad size for the full screen width in dp
    private fun computeAdSize(): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392.7, which becomes
        // 392.
        val adWidth = (outMetrics.widthPixels / density).toInt()

        // Only the width is passed; the SDK picks the height for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    fun loadAd(){
        val request = AdRequest.Builder().build()
        val adSize = computeAdSize()
        // An AdView accepts its size only once, so each loader supports a single load call of
        // either kind.
        adView.setAdSize(adSize)

        // Set before loadAd so the callbacks of this request are caught; the code passed on is the
        // LoadAdError code.
        adView.adListener = object : AdListener(){
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                adView.visibility = View.GONE
                listener?.onAdFailed(p0.code)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                adView.visibility = View.VISIBLE
                listener?.onAdLoaded2()
            }
        }

        adView.loadAd(request)
    }

    fun loadCollapsibleAd(){
        val adSize = computeAdSize()
        adView.setAdSize(adSize)

        val extras = Bundle()
        // The "collapsible" extra with "bottom" asks AdMob for a collapsible banner anchored at
        // the bottom edge.
        extras.putString("collapsible", "bottom")
        val request = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()

        adView.adListener = object: AdListener(){
            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                adView.visibility = View.GONE
                listener?.onAdFailed(p0.code)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                adView.visibility = View.VISIBLE
                listener?.onAdLoaded2()
            }
        }

        adView.loadAd(request)
    }

    fun setAdUnitId(adUnitId: String): BannerAdLoader{
        adView.adUnitId = adUnitId
        return this
    }
}
