/*
 * The launcher screen. It first asks Play Billing for the user's subscriptions and in-app purchases:
 * a purchase stores pref_is_pro and moves on at once, while two empty answers store false and go on
 * to consent and ads. When billing does not answer in time, SplashNavigationRunnable goes on to
 * consent and ads all the same. Consent is gathered once; when ads may be requested the ads SDK is
 * started and the splash interstitial loaded, and either outcome ends the ad flow. Then navigateNext
 * opens the next screen: the language screen until a language has been chosen (or while remote
 * config asks for it), Home for a pro user, otherwise the paywall, which goes on to Home. The daily
 * reminder's notification opens this screen too.
 */
package com.video.videoconverter.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.consent.GoogleMobileAdsConsentManager
import app.listeners.ConsentResultListener
import app.listeners.PurchaseCheckRunnable
import app.listeners.SplashNavigationRunnable
import app.ui.SplashConsentListener
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.provider.ProdActivity
import com.video.videoconverter.provider.VideoConverterApplication
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : AppCompatActivity() {
    @JvmField val TAG = "SplashActivity"
    @JvmField val tag = TAG

    /** Set by a purchase, or by the older ad paths that skip the ads: navigateNext then skips the paywall. */
    @JvmField var isPro = false
    @JvmField var hasNavigated = false
    /** Set by whichever of the purchase check and the fallback decides first how to go on. */
    @JvmField var consentChecked = false
    /** The subscription query has answered. */
    @JvmField var initialized = false
    /** The in-app query has answered. */
    @JvmField var adShown = false
    @JvmField var adFlowFinished = false
    @JvmField val mobileAdsInitialized = AtomicBoolean(false)
    @JvmField val navigationGuard = AtomicBoolean(false)
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    private val handler = Handler(Looper.getMainLooper())
    private var billingClient: BillingClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        isPro = getSharedPreferences("video_maker_preference", MODE_PRIVATE).getBoolean("pref_is_pro", false)
        handler.postDelayed(SplashNavigationRunnable(this, 1), BILLING_TIMEOUT_MS)
        val client = BillingClient.newBuilder(this)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    handler.post(SplashNavigationRunnable(this@SplashActivity, 0))
                    return
                }
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                    ConsentResultListener(this@SplashActivity, 1)
                )
                client.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                    ConsentResultListener(this@SplashActivity, 0)
                )
            }

            override fun onBillingServiceDisconnected() {
                handler.post(SplashNavigationRunnable(this@SplashActivity, 0))
            }
        })
    }

    fun isActive(): Boolean = !isFinishing && !isDestroyed

    fun initConsentAndAds() {
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        googleMobileAdsConsentManager.gatherConsent(this, SplashConsentListener(this))
    }

    fun continueToNextScreen() {
        if (adFlowFinished && isActive()) navigateNext()
    }

    fun navigateNext() {
        if (hasNavigated) return
        hasNavigated = true
        handler.removeCallbacksAndMessages(null)
        val prefs = getSharedPreferences("video_maker_preference", MODE_PRIVATE)
        val showLanguage = (application as? VideoConverterApplication)?.configSettings?.isShown ?: false
        val next = when {
            !prefs.getBoolean("pref_language_is_set", false) || showLanguage ->
                Intent(this, LanguageActivity::class.java).putExtra("extra_show_exit_button", false)
            isPro -> Intent(this, HomeActivity::class.java)
            else -> Intent(this, ProdActivity::class.java).putExtra("extra_from_splash", true)
        }
        startActivity(next)
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        billingClient?.endConnection()
        billingClient = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val BILLING_TIMEOUT_MS = 3000L

        /**
         * Acknowledges the bought purchases that are not acknowledged yet, then hands the query's
         * answer to PurchaseCheckRunnable on the main thread. isPrimary marks the subscription query.
         */
        @JvmStatic
        fun acknowledgePurchases(activity: SplashActivity, isPrimary: Boolean, result: BillingResult, list: List<Purchase>) {
            val bought = ArrayList(list.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
            for (purchase in bought) {
                if (!purchase.isAcknowledged) {
                    activity.billingClient?.acknowledgePurchase(
                        AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    ) { }
                }
            }
            activity.runOnUiThread(PurchaseCheckRunnable(activity, isPrimary, result, bought))
        }
    }
}
