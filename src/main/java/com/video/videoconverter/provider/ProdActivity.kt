/*
 * Shows a subscription offer screen with a list of premium features, a buy area, and either an
 * exit button or a try-limited text depending on how it was launched. initViews reads the launch
 * extras, fills the feature list, picks the subscription product id from the application config
 * with a fallback, and starts a BillingManager for that single product. Click and billing events
 * go to listener objects that are given this activity. openHomeOrFinish, which initListeners
 * calls, runs at most once per instance; it counts opens in shared preferences and either opens
 * HomeActivity or just finishes. onDestroy cancels pending work and tears down the billing
 * connection.
 */
package com.video.videoconverter.provider

import app.adapter.ProductAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.BillingManager
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.audio.videoformat.formatchanger.videoconverter.R
import app.binding.batch.ProgressListBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.ui.activity.HomeActivity
import kotlinx.coroutines.Job
import listener.BillingListener
import app.ui3.ActivityActionClickListener
import app.ui3.BackPressClickListener
import app.ui3.ViewActionClickListener
import app.export.MultiHandler
import app.export3.PremiumFeature
import app.dialog.AppStateUtils

class ProdActivity : BaseActivity2<ProgressListBinding>() {
    /**
     * Guards openHomeOrFinish so the open counter and the navigation happen at most once per
     * instance.
     */
    private var finishRequested = false
    @JvmField var billingManager: BillingManager? = null
    /**
     * The manager that MultiHandler kind 1 hands the purchase flow's purchases to.
     */
    val purchaseManager: BillingManager? get() = billingManager
    private val purchaseKey = "kakakapurchase"
    /**
     * A default that initViews replaces with the configured product id when one is available.
     */
    @JvmField var subscriptionId: String = "sub_1_year_off"
    @JvmField var loader: ProductDetails? = null
    @JvmField val items = ArrayList<Any>()
    private var openPremium = false
    private var fromSplash = false
    private var pendingTask: Job? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun initListeners() {
        openHomeOrFinish()
    }

    override fun createBinding(): ProgressListBinding {
        return ProgressListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        try {
            FirebaseAnalytics.getInstance(this).logEvent("vc_event_start_prod", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        openPremium = intent.getBooleanExtra("extra_open_premium", false)
       intent.getBooleanExtra("extra_open_from_lang", false)
        fromSplash = intent.getBooleanExtra("extra_from_splash", false)
        binding.ivExit.setOnClickListener(BackPressClickListener(this,DEFAULT_VALUE))
        // When opened for premium from anywhere other than the splash, the exit button is hidden
        // and the try-limited text is shown. Otherwise the exit button is visible and the text is
        // INVISIBLE, so it still takes up its layout space.
        if (openPremium && !fromSplash) {
            binding.textTryLimited.visibility = View.VISIBLE
            binding.ivExit.visibility = View.GONE
        } else {
            binding.ivExit.visibility = View.VISIBLE
            binding.textTryLimited.visibility = View.INVISIBLE
        }
        val myData = arrayListOf<PremiumFeature>()
        myData.add(PremiumFeature(getString(R.string.text_video_conveter),R.drawable.ic_convert,true))
        myData.add(PremiumFeature(getString( R.string.text_audio_converter),R.drawable.ic_audio_waves,true))
        myData.add(PremiumFeature(getString( R.string.text_unlimited_converter),R.drawable.ic_crown_1_1,false))
        myData.add(PremiumFeature(getString( R.string.text_many_format),R.drawable.ic_file,false))
        myData.add(PremiumFeature(getString( R.string.remove_ad),R.drawable.ic_lock_ad,false))
        val myAdapter = ProductAdapter()
        myAdapter.setItems(myData)
        binding.rvPremium.layoutManager  = LinearLayoutManager(this)
        binding.rvPremium.adapter = myAdapter
       val handler= MultiHandler(this, 1)
        // The config label is used only when the application is a VideoConverterApplication and
        // both configSettings and its label are non-null; otherwise the fixed default is used.
        subscriptionId = if(application is VideoConverterApplication) (application as VideoConverterApplication).configSettings?.label ?:"sub_1_year_off" else "sub_1_year_off"
        val manager= BillingManager(this, handler)
        // Queries details for exactly one product of type subs. The product list and the listener
        // are set before the client is built and connected.
        manager.productList = (
            arrayListOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscriptionId)
                    .setProductType("subs")
                    .build()
            )
        )
        manager.listener = BillingListener(this)
        manager.buildClient()
        manager.connectIfNeeded()
        billingManager = manager
        binding.textTryLimited.setText(getString(R.string.text_or)+ " "+  getString(R.string.text_try_limited))
        // Each clickable view gets its own listener of kind 0: the exit button and the try-limited
        // text press back (BackPressClickListener, ActivityActionClickListener), the buy area
        // starts the purchase (ViewActionClickListener).
        binding.textTryLimited.setOnClickListener(ActivityActionClickListener(this,DEFAULT_VALUE))
        binding.viewClickBuy.setOnClickListener(ViewActionClickListener(this,DEFAULT_VALUE))
    }

    private fun openHomeOrFinish() {
        if (finishRequested) return
        finishRequested = true
        // Reads and rewrites the same key in one chain, so pref_count_first_open grows by one per
        // call; apply writes it asynchronously.
        getSharedPreferences("video_maker_preference", MODE_PRIVATE).edit().putInt(
            "pref_count_first_open",
            getSharedPreferences(
                "video_maker_preference", MODE_PRIVATE
            ).getInt("pref_count_first_open", 0) + 1
        ).apply()

        AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
        // Both branches finish this activity; only a launch for premium or from the splash opens
        // HomeActivity first.
        if (openPremium || fromSplash) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            finish()
        }

    }

    /**
     * Run by PurchaseSuccessRunnable once a purchase is acknowledged: the user is pro now, so the
     * paywall is left as on back.
     */
    fun updatePremiumState() {
        openHomeOrFinish()
    }

    private fun isAlive(): Boolean = !isFinishing && !isDestroyed

    /**
     * removeCallbacksAndMessages(null) clears every pending message on the billing manager's
     * handler, so none of them runs after destruction. The client connection is then ended and the
     * manager's state reset before the reference is dropped and super.onDestroy runs.
     */
    override fun onDestroy() {
        pendingTask?.cancel(null)
        // drop pending callbacks and close the billing connection
        val manager = billingManager
        if (manager != null) {
            manager.handler.removeCallbacksAndMessages(null)
            manager.billingClient?.endConnection()
            manager.billingClient = null
            manager.connecting = false
            manager.retryCount = 0
        }
        billingManager = null
        super.onDestroy()
    }
}
