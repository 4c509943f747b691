/*
 * Runs the premium purchase screen: it builds a typed binding from the inflated layout, lists the
 * premium features, asks BillingManager for four subscription products and lets the user pick a
 * plan and start the purchase flow. initViews wires the views and billing, then starts an endless
 * rotation on the hot label by driving PropertyAnimator and AnimationScheduler directly. onClick
 * maps each plan button to a fixed index of products and stores the pick in selectedProduct, which
 * startPurchase later hands to the billing manager. initListeners decides how the screen is left:
 * to HomeActivity, through a discount dialog, or by simply finishing. onDestroy cancels pending
 * jobs and tears down the billing client.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.Choreographer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ads2.AdActionTask
import app.ads2.AdCallbackTask

import app.billing.BillingManager

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams

import app.delegate.MultiDelegate

import app.dialog.AppStateUtils

import app.export.MultiHandler

import app.export3.PremiumFeature

import app.listeners.ClickListener
import app.listeners.PlanType
import app.listeners.RunnableTask

import app.adapter.BaseListAdapter
import app.adapter.ItemPickerAdapter

import app.binding.batch.PremiumBinding

import app.ui3.TryMoreDialog

import androidx.appcompat.app.AlertDialog



import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.export.DispatchRunnable
import app.listeners.PremiumProductQueryTask
import com.android.billingclient.api.Purchase

import app.animation.AnimationScheduler
import app.animation.PropertyAnimator
import app.animation.PropertyHolder

import com.audio.videoformat.formatchanger.videoconverter.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.video.videoconverter.base.BaseActivity2

import java.lang.ref.WeakReference

/**
 * Acts as its own View.OnClickListener for the plan buttons and the buy area, while the exit and
 * restore icons get separate ClickListener instances.
 */
class PremiumActivity : BaseActivity2<PremiumBinding>(), View.OnClickListener {

    companion object {
        /**
         * Used as a plain zero: the first index into products and offer lists, and an argument to
         * ClickListener and LinearLayoutManager.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * initViews replaces this with an empty list, and each reader needs a minimum size: index 1
     * (week) needs at least 3 entries, index 0 (month) at least 2, and index 3 (year) and the exit
     * discount dialog at least 4. Null entries are allowed and are skipped.
     */
    @JvmField var products: ArrayList<ProductDetails?>? = null
    /**
     * Set only by a plan click whose product has a non-empty offer list; startPurchase does
     * nothing while it is null.
     */
    @JvmField var selectedProduct: ProductDetails? = null

    // state
    var handler: Handler? = null
    /**
     * Cancelled together with restoreJob in onDestroy, before the billing manager is torn down.
     */
    var purchaseJob: Job? = null
    var restoreJob: Job? = null
    /**
     * Read from the "extra_open_premium" intent extra, defaulting to false; when true, every exit
     * path opens HomeActivity before finishing.
     */
    var openedForPremium = false
    /**
     * Cleared to false by startPurchase just before each purchase flow is launched.
     */
    var purchaseHandled = false
    val purchaseTag = "kakakapurchase"
    /**
     * Filled once in initViews, before the list is handed to the adapter.
     */
    val features = ArrayList<PremiumFeature>()
    /**
     * Posted on the main-thread handler 10 ms after initViews runs.
     */
    val delayedTask: RunnableTask = RunnableTask(this, 0)

    // binding
    override fun createBinding(): PremiumBinding {
        // Inflated with no parent; the root is later cast to ConstraintLayout for the binding, so
        // the layout's root element must be one.
        val view: View = this.layoutInflater.inflate(R.layout.activity_pro, null, false)
        // id of the child looked up last; reported when it is missing
        var id = R.id.btn_buy
        // Each lookup first stores its id and then leaves run through return@run if the view is
        // missing. Control then reaches the throw below with id naming that view. For example, a
        // layout without tvRestore produces "Missing required view with ID: " followed by the
        // tvRestore resource name. Only when every lookup succeeds does the block return a
        // binding.
        run {
            // Presence is checked here, but the view is not kept; the same applies to the other
            // lookups written as bare null checks.
            if ((ViewBindings.findChildViewById<View>(view, R.id.btn_buy) as LinearLayout?) == null) return@run
            id = R.id.btn_choose_one_month
            val btnChooseOneMonth = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_one_month) as ConstraintLayout? ?: return@run
            id = R.id.btn_choose_one_time_product
            val btnChooseOneTimeProduct = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_one_time_product) as ConstraintLayout? ?: return@run
            id = R.id.btn_choose_one_week
            val btnChooseOneWeek = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_one_week) as ConstraintLayout? ?: return@run
            id = R.id.btn_choose_one_year
            val btnChooseOneYear = ViewBindings.findChildViewById<View>(view, R.id.btn_choose_one_year) as ConstraintLayout? ?: return@run
            id = R.id.iv_choose_one_month
            val ivChooseOneMonth = ViewBindings.findChildViewById<View>(view, R.id.iv_choose_one_month) as ImageView? ?: return@run
            id = R.id.iv_choose_one_week
            val ivChooseOneWeek = ViewBindings.findChildViewById<View>(view, R.id.iv_choose_one_week) as ImageView? ?: return@run
            id = R.id.iv_choose_one_year
            val ivChooseOneYear = ViewBindings.findChildViewById<View>(view, R.id.iv_choose_one_year) as ImageView? ?: return@run
            id = R.id.iv_exit
            val ivExit = ViewBindings.findChildViewById<View>(view, R.id.iv_exit) as ImageView? ?: return@run
            id = R.id.iv_exit_1
            val ivExit1 = ViewBindings.findChildViewById<View>(view, R.id.iv_exit_1) as ImageView? ?: return@run
            id = R.id.iv_onetime_1
            val ivOnetime1 = ViewBindings.findChildViewById<View>(view, R.id.iv_onetime_1) as ImageView? ?: return@run
            id = R.id.layoutLifetime
            if ((ViewBindings.findChildViewById<View>(view, R.id.layoutLifetime) as ConstraintLayout?) == null) return@run
            id = R.id.layoutLoadingLifetime
            if ((ViewBindings.findChildViewById<View>(view, R.id.layoutLoadingLifetime) as ProgressBar?) == null) return@run
            id = R.id.layoutLoadingOneMonth
            val layoutLoadingOneMonth = ViewBindings.findChildViewById<View>(view, R.id.layoutLoadingOneMonth) as ProgressBar? ?: return@run
            id = R.id.layoutLoadingOneWeek
            val layoutLoadingOneWeek = ViewBindings.findChildViewById<View>(view, R.id.layoutLoadingOneWeek) as ProgressBar? ?: return@run
            id = R.id.layoutLoadingYear
            val layoutLoadingYear = ViewBindings.findChildViewById<View>(view, R.id.layoutLoadingYear) as ProgressBar? ?: return@run
            id = R.id.layoutSubOneMonth
            val layoutSubOneMonth = ViewBindings.findChildViewById<View>(view, R.id.layoutSubOneMonth) as ConstraintLayout? ?: return@run
            id = R.id.layoutSubOneWeek
            val layoutSubOneWeek = ViewBindings.findChildViewById<View>(view, R.id.layoutSubOneWeek) as ConstraintLayout? ?: return@run
            id = R.id.layoutSubOneYear
            val layoutSubOneYear = ViewBindings.findChildViewById<View>(view, R.id.layoutSubOneYear) as ConstraintLayout? ?: return@run
            id = R.id.rvPremium
            val rvPremium = ViewBindings.findChildViewById<View>(view, R.id.rvPremium) as RecyclerView? ?: return@run
            id = R.id.textAnnually
            val textAnnually = ViewBindings.findChildViewById<View>(view, R.id.textAnnually) as TextView? ?: return@run
            id = R.id.textAnnuallyDetail
            val textAnnuallyDetail = ViewBindings.findChildViewById<View>(view, R.id.textAnnuallyDetail) as TextView? ?: return@run
            id = R.id.textAnnuallyPrice
            val textAnnuallyPrice = ViewBindings.findChildViewById<View>(view, R.id.textAnnuallyPrice) as TextView? ?: return@run
            id = R.id.textBuy
            val textBuy = ViewBindings.findChildViewById<View>(view, R.id.textBuy) as TextView? ?: return@run
            id = R.id.textDetails
            if ((ViewBindings.findChildViewById<View>(view, R.id.textDetails) as TextView?) == null) return@run
            id = R.id.textHot
            val textHot = ViewBindings.findChildViewById<View>(view, R.id.textHot) as TextView? ?: return@run
            id = R.id.textLifetime
            if ((ViewBindings.findChildViewById<View>(view, R.id.textLifetime) as TextView?) == null) return@run
            id = R.id.textMonthly
            val textMonthly = ViewBindings.findChildViewById<View>(view, R.id.textMonthly) as TextView? ?: return@run
            id = R.id.textMonthlyDetail
            val textMonthlyDetail = ViewBindings.findChildViewById<View>(view, R.id.textMonthlyDetail) as TextView? ?: return@run
            id = R.id.textMonthlyPrice
            val textMonthlyPrice = ViewBindings.findChildViewById<View>(view, R.id.textMonthlyPrice) as TextView? ?: return@run
            id = R.id.textOneTimePrice
            if ((ViewBindings.findChildViewById<View>(view, R.id.textOneTimePrice) as TextView?) == null) return@run
            id = R.id.textWeekly
            val textWeekly = ViewBindings.findChildViewById<View>(view, R.id.textWeekly) as TextView? ?: return@run
            id = R.id.textWeeklyDetail
            val textWeeklyDetail = ViewBindings.findChildViewById<View>(view, R.id.textWeeklyDetail) as TextView? ?: return@run
            id = R.id.textWeeklyPrice
            val textWeeklyPrice = ViewBindings.findChildViewById<View>(view, R.id.textWeeklyPrice) as TextView? ?: return@run
            id = R.id.toolbar
            if ((ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?) == null) return@run
            id = R.id.tv_detail_trial
            val tvDetailTrial = ViewBindings.findChildViewById<View>(view, R.id.tv_detail_trial) as TextView? ?: return@run
            id = R.id.tvRestore
            val tvRestore = ViewBindings.findChildViewById<View>(view, R.id.tvRestore) as TextView? ?: return@run
            id = R.id.viewA
            if ((ViewBindings.findChildViewById<View>(view, R.id.viewA) as LinearLayout?) == null) return@run
            id = R.id.view_chain_hot
            // Kept as a plain View with no cast, so any view type with this id is accepted; the
            // same holds for viewClickBuy.
            val viewChainHot: View = ViewBindings.findChildViewById<View>(view, R.id.view_chain_hot) ?: return@run
            id = R.id.viewClickBuy
            val viewClickBuy: View = ViewBindings.findChildViewById<View>(view, R.id.viewClickBuy) ?: return@run
            id = R.id.viewContinue
            if ((ViewBindings.findChildViewById<View>(view, R.id.viewContinue) as CardView?) == null) return@run
            id = R.id.view_parent_buy
            if ((ViewBindings.findChildViewById<View>(view, R.id.view_parent_buy) as ConstraintLayout?) == null) return@run
            id = R.id.viewSelectPurchase
            if ((ViewBindings.findChildViewById<View>(view, R.id.viewSelectPurchase) as ConstraintLayout?) == null) return@run
            id = R.id.viewWtf
            if ((ViewBindings.findChildViewById<View>(view, R.id.viewWtf) as LinearLayout?) == null) return@run
            // Arguments are positional and must follow the PremiumBinding constructor's parameter
            // order exactly; only the views kept in vals above are passed.
            return PremiumBinding((view as ConstraintLayout), btnChooseOneMonth, btnChooseOneTimeProduct,
                btnChooseOneWeek, btnChooseOneYear, ivChooseOneMonth, ivChooseOneWeek, ivChooseOneYear, ivExit,
                ivExit1, ivOnetime1, layoutLoadingOneMonth, layoutLoadingOneWeek, layoutLoadingYear,
                layoutSubOneMonth, layoutSubOneWeek, layoutSubOneYear, rvPremium, textAnnually,
                textAnnuallyDetail, textAnnuallyPrice, textBuy, textHot, textMonthly, textMonthlyDetail,
                textMonthlyPrice, textWeekly, textWeeklyDetail, textWeeklyPrice, tvDetailTrial, tvRestore,
                viewChainHot, viewClickBuy)
        }
        // getResourceName returns the full "package:type/entry" name, so the message identifies
        // the missing view by name rather than by a raw integer.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    var retryCount = 0

    @JvmField var billingManager: BillingManager? = null
    /**
     * The manager that MultiHandler hands the purchase flow's purchases to.
     */
    val purchaseManager: BillingManager? get() = billingManager
    /**
     * Set when a purchase is started from the back-press discount dialog; it picks the "_on_back"
     * analytics events of the purchase's outcome.
     */
    @JvmField var closingOnBack = false
    var lastClickTime: Long = 0L

    // billing reports (the manager's listener, MultiDelegate kind 11, hands them on here); each
    // is dropped once the screen is finishing or destroyed

    /** The billing client is ready: the four products are asked for, as purchaseJob. */
    fun onBillingReady() {
        if (this.isActivityAlive()) {
            @Suppress("UNCHECKED_CAST")
            this.purchaseJob = lifecycleScope.launch(
                block = PremiumProductQueryTask(this, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /** The products' details arrived: DispatchRunnable kind 14 fills the plans on the UI thread. */
    fun onProductsLoaded(list: List<*>) {
        if (this.isActivityAlive()) {
            this.runOnUiThread(DispatchRunnable(this, list))
        }
    }

    /**
     * A bought purchase was acknowledged (ProAcknowledgeListener kind 0 has stored pro): the
     * purchase is logged, by whether it started from the back-press offer, and the screen reports
     * the new state.
     */
    fun onPurchaseCompleted(purchase: Purchase) {
        if (this.isActivityAlive()) {
            try {
                FirebaseAnalytics.getInstance(this).logEvent(
                    if (this.closingOnBack) "vc_event_premium_bought_on_back" else "vc_event_premium_bought", null
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            this.runOnUiThread { this.onBecamePro() }
        }
    }

    /**
     * Restore found owned purchases (pending ones already dropped). Those the store reports as
     * bought and acknowledged make the user pro again, as the splash's purchase check does; the
     * others are being acknowledged and count from the next start.
     */
    fun onPurchasesRestored(purchases: List<*>) {
        val owned = purchases.any {
            it is Purchase && it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged
        }
        if (owned && this.isActivityAlive()) {
            this.getSharedPreferences("video_maker_preference", MODE_PRIVATE).edit()
                .putBoolean("pref_is_pro", true).apply()
            this.runOnUiThread { this.onBecamePro() }
        }
    }

    /**
     * The user is pro now: a short toast, the key_update_pro broadcast for the open screens, then
     * the paywall closes (to HomeActivity when it was opened for premium).
     */
    fun onBecamePro() {
        if (!this.isActivityAlive()) {
            return
        }
        Toast.makeText(this, this.getString(R.string.msg_purchase_successfull), 0).show()
        this.sendBroadcast(Intent("key_update_pro"))
        if (this.openedForPremium) {
            this.startActivity(Intent(this, HomeActivity::class.java))
        }
        this.finish()
    }

    // initialization
    override fun initViews() {
        // A missing extra reads as false, which sends the non-pro exit path through the
        // discount-dialog logic in initListeners.
        this.openedForPremium = this.getIntent().getBooleanExtra("extra_open_premium", false)
        this.products = ArrayList<ProductDetails?>()

        // premium features list
        this.features.add(PremiumFeature(this.getString(R.string.text_unlimited_converter), R.drawable.ic_crown_1_1, true))
        // Each feature is built from a display string, an icon drawable and a true flag, in the
        // order the rows appear.
        this.features.add(PremiumFeature(this.getString(R.string.text_many_format), R.drawable.ic_file, true))
        this.features.add(PremiumFeature(this.getString(R.string.remove_ad), R.drawable.ic_lock_ad, true))
        this.features.add(PremiumFeature(this.getString(R.string.text_more_feature), R.drawable.ic_menu, true))

        // setup recyclerview
        val adapter: BaseListAdapter = ItemPickerAdapter(this, 1)
        // All four features are added before the adapter receives them, so the list size never
        // changes afterwards, which fits the fixed-size setting on the next line.
        adapter.setItems(this.features)
        binding.rvPremium.setHasFixedSize(java.lang.Boolean.valueOf(true) as Boolean)
        binding.rvPremium.setLayoutManager(LinearLayoutManager(this, DEFAULT_MODE, false))
        binding.rvPremium.setAdapter(adapter)

        // animation delay
        val mainLooper = Looper.getMainLooper()
        // The handler is bound to the main looper, so delayedTask runs on the UI thread 10 ms
        // after setup, once this method has returned.
        this.handler = Handler(mainLooper)
        this.handler?.postDelayed(this.delayedTask, 10L)

        // billing setup
        val billingListener = MultiHandler(this, 15)
        // Setup happens in this order: assign the queries and listener, build the client, then
        // connect. The manager is stored in the field last, and onDestroy reads it from there to
        // disconnect.
        val manager = BillingManager(this, billingListener)
        val queries = ArrayList<QueryProductDetailsParams.Product>()

        // weekly product query
        var value = QueryProductDetailsParams.Product.newBuilder()
        value.setProductId("sub_1_week")
        value.setProductType("subs")
        queries.add(value.build())

        // monthly product query
        value = QueryProductDetailsParams.Product.newBuilder()
        value.setProductId("sub_1_month")
        value.setProductType("subs")
        queries.add(value.build())

        // yearly product query
        value = QueryProductDetailsParams.Product.newBuilder()
        value.setProductId("sub_1_year")
        value.setProductType("subs")
        queries.add(value.build())

        // yearly with offer product query
        value = QueryProductDetailsParams.Product.newBuilder()
        value.setProductId("sub_1_year_off")
        value.setProductType("subs")
        queries.add(value.build())

        manager.productList = queries
        manager.listener = MultiDelegate(this, 11)
        manager.buildClient()
        manager.connectIfNeeded()
        this.billingManager = manager

        // setup button listeners
        binding.btnChooseOneWeek.setOnClickListener(this)
        binding.btnChooseOneMonth.setOnClickListener(this)
        binding.btnChooseOneYear.setOnClickListener(this)
        binding.btnChooseOneTimeProduct.setOnClickListener(this)
        binding.ivExit.setOnClickListener(ClickListener(this, DEFAULT_MODE))
        binding.ivExit1.setOnClickListener(ClickListener(this, 1))
        binding.viewClickBuy.setOnClickListener(this)
        binding.tvRestore.setOnClickListener(ClickListener(this, 2))

        // start hot animation: endless rotation wobble of the "hot" label
        val textView: TextView = binding.textHot
        // Rotation keyframes in degrees: tilt 1 one way, back to 0, tilt 1 the other way, and back
        // to 0, so each cycle starts and ends level.
        val value2 = floatArrayOf(0.0F, 1.0F, 0.0F, -1.0F, 0.0F)
        val property = "rotation"
        // The new animator's state is reset field by field. The -1 values for startTime,
        // lastFrameTime, seekFraction and lastFraction mark them as not yet set, and the
        // seekFraction check further down relies on that.
        val animator = PropertyAnimator()
        animator.listeners = null
        animator.updateListeners = null
        animator.pauseListeners = null
        animator.startTime = -1L
        animator.seekFraction = -1.0F
        animator.overallFraction = 0.0F
        animator.lastFrameTime = -1L
        animator.running = false
        animator.started = false
        animator.reversing = false
        animator.initialized = false
        animator.paused = false
        animator.duration = 300L
        animator.repeatCount = 0
        animator.interpolator = PropertyAnimator.DEFAULT_INTERPOLATOR
        animator.lastFraction = -1.0F
        // The target is held through a WeakReference, so the animator does not keep the label
        // alive. If a different target was already running, that run is cancelled first, and
        // initialized is cleared so values are recomputed for the new target.
        if (animator.target?.get() !== textView) {
            if (animator.started) {
                animator.cancel()
            }
            animator.target = WeakReference(textView)
            animator.initialized = false
        }
        // If holders already exist, the first one is renamed to "rotation" and re-keyed in
        // valuesMap, so lookups by property name still find it.
        val holders = animator.values
        if (holders != null) {
            val holder = holders[0]
            val oldName = holder.propertyName
            holder.propertyName = property
            animator.valuesMap.remove(oldName)
            animator.valuesMap.put(property, holder)
        }
        animator.initialized = false
        val currentHolders = animator.values
        // When holders exist, the first one is reused with the new keyframes. Otherwise a new
        // PropertyHolder for "rotation" is installed with them.
        if (currentHolders != null && currentHolders.size != 0) {
            if (currentHolders.size == 0) {
                animator.setValues(PropertyHolder("", value2))
            } else {
                currentHolders[0].setFloatValues(value2)
            }
            animator.initialized = false
        } else {
            animator.setValues(PropertyHolder(property, value2))
        }
        // Each cycle lasts 500 ms, which replaces the 300 ms set above; the repeat count of -1 is
        // what keeps it going.
        animator.repeatCount = -1
        animator.duration = 500L
        val activeCallbacks = AnimationScheduler.getInstance().callbacks
        // registered animators are walked in reverse; none of them is cancelled here
        for (index in activeCallbacks.size - 1 downTo 0) {
            activeCallbacks[index] as PropertyAnimator?
        }
        // Starting off a Looper thread throws here. initViews runs on the main thread, so it
        // passes.
        if (Looper.myLooper() == null) {
            throw AndroidRuntimeException("Animators may only be run on Looper threads")
        }
        // These flags are set to the started-but-not-yet-running state and the frame timestamps
        // are cleared before startAnimation, so the first frame records fresh times.
        animator.started = true
        animator.running = false
        animator.paused = false
        animator.lastFrameTime = -1L
        animator.startTime = -1L
        animator.startAnimation()
        val seekFraction = animator.seekFraction
        // With no seek requested, the start fraction is 0 / duration. With duration 500 that is
        // 0.0, the first keyframe. A zero duration would instead jump straight to 1.0, the end.
        if (seekFraction == -1.0F) {
            val duration = animator.duration
            animator.setCurrentFraction(if (duration > 0L) 0L.toFloat() / duration else 1.0F)
        } else {
            animator.setCurrentFraction(seekFraction)
        }
        val scheduler = AnimationScheduler.getInstance()
        val callbacks = scheduler.callbacks
        val frameCallback = scheduler.frameCallback
        // The Choreographer frame callback is posted only when no animator is registered yet.
        // Later animators ride on the callback that is already pending. The contains check keeps
        // this animator from being registered twice.
        if (callbacks.size == 0) {
            Choreographer.getInstance().postFrameCallback(frameCallback)
        }
        if (!callbacks.contains(animator)) {
            callbacks.add(animator)
        }

        // Exactly one of the two exit icons is visible, chosen by the region check. Each icon
        // carries a different ClickListener mode.
        if (AppStateUtils.isSpecialRegion(this)) {
            binding.ivExit.visibility = View.VISIBLE
            binding.ivExit1.visibility = View.GONE
        } else {
            binding.ivExit1.visibility = View.VISIBLE
            binding.ivExit.visibility = View.GONE
        }
    }

    // interaction
    override fun initListeners() {
        // Pro users and the special region never see the offer: they finish at once, opening
        // HomeActivity first when the screen was opened for premium.
        if (this.isPro() || AppStateUtils.isSpecialRegion(this@PremiumActivity)) {
            if (this.openedForPremium) {
                this.startActivity(Intent(this, HomeActivity::class.java))
                this.finish()
            } else {
                this.finish()
            }
        } else {
            if (this.openedForPremium) {
                // The app-state counter is updated with getAdFrequency() as its bound on every
                // non-pro exit path except the one that shows the discount dialog.
                AppStateUtils.incrementActivityCountUpTo(
                    this@PremiumActivity,
                    getAdFrequency()
                )
                this.startActivity(Intent(this, HomeActivity::class.java))
                this.finish()
                return
            }

            val productList = this.products
            // The discount dialog needs at least four products, a non-null product at index 0 and
            // offers whose first offer has at least one pricing phase. Failing any of these falls
            // through to the plain count-and-finish path below.
            if (productList != null && productList.size >= 4) {
                val productDetails = productList[DEFAULT_MODE]
                if (productDetails != null) {
                    val offerList = productDetails.subscriptionOfferDetails
                    if (offerList != null) {
                        val offer = offerList[0]
                        val pricingPhases = offer.pricingPhases
                        val phaseList = pricingPhases.pricingPhaseList
                        if (offerList.size > 0 && phaseList.size > 0) {
                            // The last pricing phase is used. In Play Billing it is the ongoing
                            // recurring price, coming after any trial phases. For example, a
                            // formattedPrice of "$4.99" gives "$4.99/" followed by the text_month
                            // string.
                            val lastPhase = phaseList[phaseList.size - 1]
                            val priceText =
                                "${lastPhase.formattedPrice}/${this.getString(R.string.text_month)}"
                            val onYes = AdActionTask(this, 10)
                            // The "no" task receives the index-0 product along with the activity,
                            // while the "yes" task gets only the activity.
                            val onNo = AdCallbackTask(7, this, productDetails)
                            val discountDialog =
                                TryMoreDialog(this, priceText, onYes, onNo)
                            // Returning here keeps the activity open behind the dialog and skips
                            // the counter update. The dialog is shown only when TryMoreDialog
                            // produced a holder.
                            val dialog: Dialog? = discountDialog.dialog as AlertDialog?
                            if (dialog != null) {
                                dialog.show()
                            }
                            return
                        }
                    }
                }
                AppStateUtils.incrementActivityCountUpTo(
                    this@PremiumActivity,
                    getAdFrequency()
                )
                this.finish()
            } else {
                AppStateUtils.incrementActivityCountUpTo(
                    this@PremiumActivity,
                    getAdFrequency()
                )
                this.finish()
            }
        }
    }

    // utilities
    fun isClickAllowed(): Boolean {
        // Clicks are debounced with a 500 ms gate, and lastClickTime moves only when a click is
        // accepted. With lastClickTime at 1000, a click at 1300 is rejected (300 ms) and one at
        // 1600 is accepted (600 ms). A first click against the initial 0 always passes.
        if (System.currentTimeMillis() - this.lastClickTime > 500L) {
            this.lastClickTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    fun isActivityAlive(): Boolean {
        // Reports true only while the activity is neither finishing nor destroyed.
        return !this.isFinishing() && !this.isDestroyed()
    }

    // selection logic
    fun updatePlanSelection(type: PlanType) {
        // The chosen plan gets the selected background and checked icon, and every other plan is
        // reset. The one-time product icon is always unchecked. PlanType values without a branch
        // leave the views unchanged.
        when (type) {
            PlanType.ONE_WEEK -> {
                binding.btnChooseOneWeek.setBackgroundResource(R.drawable.bg_select_premium)
                binding.btnChooseOneMonth.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneYear.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.ivChooseOneWeek.setImageResource(R.drawable.ic_pro_checked)
                binding.ivChooseOneMonth.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivChooseOneYear.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked)
            }

            PlanType.ONE_MONTH -> {
                binding.btnChooseOneMonth.setBackgroundResource(R.drawable.bg_select_premium)
                binding.btnChooseOneWeek.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneYear.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.ivChooseOneMonth.setImageResource(R.drawable.ic_pro_checked)
                binding.ivChooseOneWeek.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivChooseOneYear.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked)
            }

            PlanType.ONE_YEAR -> {
                binding.btnChooseOneWeek.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneMonth.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.btnChooseOneYear.setBackgroundResource(R.drawable.bg_select_premium)
                binding.btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium)
                binding.ivChooseOneWeek.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivChooseOneMonth.setImageResource(R.drawable.ic_pro_unchecked)
                binding.ivChooseOneYear.setImageResource(R.drawable.ic_pro_checked)
                binding.ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked)
            }

            else -> {}
        }
    }

    // purchase action
    fun startPurchase() {
        // A purchase proceeds only when all three subscription layouts are visible; otherwise a
        // short toast (duration 0 is LENGTH_SHORT) reports that loading is still in progress.
        if (binding.layoutSubOneMonth.visibility == View.VISIBLE && binding.layoutSubOneYear.visibility == View.VISIBLE
            && binding.layoutSubOneWeek.visibility == View.VISIBLE) {
            val product = this.selectedProduct
            // If the layouts are visible but no plan has been chosen, the method returns without
            // launching anything or showing a toast.
            if (product != null) {
                try {
                    // Analytics errors are caught and printed, so logging can never stop the
                    // purchase flow from launching.
                    FirebaseAnalytics.getInstance(this).logEvent("vc_event_premium_start_buy", null)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                this.purchaseHandled = false
                val manager = this.billingManager
                if (manager != null) {
                    manager.launchPurchaseFlow(this, product)
                }
            }
            return
        }
        Toast.makeText(this, this.getString(R.string.text_loading), 0).show()
    }

    // click handling
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View?) {
        // A null view is ignored; otherwise the view id selects one of the branches below.
        if (view == null) {
            return
        }
        val viewId = view.id
        // The buy area is the only place where a purchase starts without first changing the
        // selection, and it still passes the 500 ms debounce.
        if (viewId == R.id.viewClickBuy) {
            if (this.isClickAllowed()) {
                this.startPurchase()
            }
        } else if (viewId != R.id.btn_choose_one_time_product) {
            if (viewId == R.id.btn_choose_one_week) {
                if (this.isClickAllowed()) {
                    val productList = this.products
                    // The week plan reads index 1 and requires at least three products and a
                    // non-empty offer list before anything changes.
                    if (productList != null && productList.size >= 3) {
                        val productDetails = productList[1]
                        if (productDetails != null) {
                            val offerList = productDetails.subscriptionOfferDetails
                            if (offerList != null && offerList.size > 0) {
                                // The week plan always shows the continue label and hides the
                                // trial detail; no trial offer id is checked for it.
                                binding.textBuy.text = this.getString(R.string.text_continue)
                                binding.tvDetailTrial.visibility = View.INVISIBLE
                                this.selectedProduct = productDetails
                                this.updatePlanSelection(PlanType.ONE_WEEK)
                                // Outside the special region, selecting a plan starts the purchase
                                // at once. Inside it, the click only selects, and the buy area
                                // must be tapped.
                                if (!AppStateUtils.isSpecialRegion(this)) {
                                    this.startPurchase()
                                }
                            }
                        }
                    }
                }
            } else if (viewId == R.id.btn_choose_one_month) {
                if (this.isClickAllowed()) {
                    val productList = this.products
                    // The month plan reads index 0 and requires at least two products.
                    if (productList != null && productList.size >= 2) {
                        val productDetails = productList[DEFAULT_MODE]
                        if (productDetails != null) {
                            val offerList = productDetails.subscriptionOfferDetails
                            if (offerList != null) {
                                val pricingPhases = offerList[DEFAULT_MODE].pricingPhases
                                val phaseList = pricingPhases.pricingPhaseList
                                if (offerList.size > 0) {
                                    // Only the offer id "sub-1-month-trial" switches the button to
                                    // the free-trial label. The detail line is built from the last
                                    // pricing phase, for example "$4.99/" plus the month and
                                    // after-trial strings, while the view is kept INVISIBLE so it
                                    // still takes up its layout space.
                                    if (offerList[DEFAULT_MODE].offerId == "sub-1-month-trial") {
                                        binding.tvDetailTrial.visibility = View.INVISIBLE
                                        binding.tvDetailTrial
                                            .setText(("${phaseList[phaseList.size - 1].formattedPrice}/" +
                                                "${this.getString(R.string.text_month)} " +
                                                this.getString(R.string.text_after_3_day_trial)) as CharSequence)
                                        binding.textBuy
                                            .setText(this.getString(R.string.text_3_days_free_trial) as CharSequence)
                                    } else {
                                        binding.textBuy
                                            .setText(this.getString(R.string.text_continue) as CharSequence)
                                        binding.tvDetailTrial.visibility = View.INVISIBLE
                                    }
                                    this.selectedProduct = productDetails
                                    this.updatePlanSelection(PlanType.ONE_MONTH)
                                    if (!AppStateUtils.isSpecialRegion(this)) {
                                        this.startPurchase()
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Any other view id ends the handler here.
                if (viewId != R.id.btn_choose_one_year) {
                    return
                }
                if (this.isClickAllowed()) {
                    val productList = this.products
                    // The year plan reads index 3, requires at least four products, and uses the
                    // trial offer id "sub-1-year-trial" with the year string in the detail line.
                    if (productList != null && productList.size >= 4) {
                        val productDetails = productList[3]
                        if (productDetails != null) {
                            val offerList = productDetails.subscriptionOfferDetails
                            if (offerList != null) {
                                val pricingPhases = offerList[DEFAULT_MODE].pricingPhases
                                val phaseList = pricingPhases.pricingPhaseList
                                if (offerList.size > 0) {
                                    if (offerList[DEFAULT_MODE].offerId == "sub-1-year-trial") {
                                        binding.tvDetailTrial.visibility = View.INVISIBLE
                                        binding.tvDetailTrial
                                            .setText(("${phaseList[phaseList.size - 1].formattedPrice}/" +
                                                "${this.getString(R.string.text_year)} " +
                                                this.getString(R.string.text_after_3_day_trial)) as CharSequence)
                                        binding.textBuy
                                            .setText(this.getString(R.string.text_3_days_free_trial) as CharSequence)
                                    } else {
                                        binding.textBuy
                                            .setText(this.getString(R.string.text_continue) as CharSequence)
                                        binding.tvDetailTrial.visibility = View.INVISIBLE
                                    }
                                    this.selectedProduct = productDetails
                                    this.updatePlanSelection(PlanType.ONE_YEAR)
                                    if (!AppStateUtils.isSpecialRegion(this)) {
                                        this.startPurchase()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Both jobs are cancelled with a null cause before the billing teardown.
        val purchase: Job? = this.purchaseJob
        if (purchase != null) {
            purchase.cancel(null)
        }
        val restore: Job? = this.restoreJob
        if (restore != null) {
            restore.cancel(null)
        }
        val manager = this.billingManager
        if (manager != null) {
            // Pending messages on the manager's handler are removed before the client is
            // disconnected, so no queued work runs against a closed client. connecting and
            // retryCount are then reset, and the manager is dropped before super.onDestroy.
            manager.handler.removeCallbacksAndMessages(null)
            val client = manager.billingClient
            if (client != null) {
                client.endConnection()
            }
            manager.billingClient = null
            manager.connecting = false
            manager.retryCount = 0
        }
        this.billingManager = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A value under 10000 can only be the initial 0, since real epoch milliseconds are far
        // larger, so a screen with no accepted click is left as is. Otherwise the resume time
        // becomes the debounce base: with a resume at T, a click at T+300 is rejected.
        if (lastClickTime < 10000L) {
            return
        }
        lastClickTime = System.currentTimeMillis()
    }
}
