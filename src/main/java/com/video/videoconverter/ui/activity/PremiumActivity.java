/*
 * Screen that sells subscriptions. It inflates a binding that demands every child view, then fills
 * a horizontal feature list and schedules its auto-scroll on the main handler. It registers four
 * "subs" product ids with a BillingManager and sets up a listener whose callbacks check isAlive
 * and then post result runnables to the UI thread. Product buttons pick entries of the products
 * list by position, store the pick in selectedProduct and, for non-premium users, start a
 * purchase. Back press leads to a discount offer dialog, an ad, HomeActivity or plain finish.
 * onDestroy makes x(null) calls on both jobs and closes the billing client.
 */
package com.video.videoconverter.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.view.Choreographer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.ActivityAction;

import app.adapter.BaseListAdapter;
import adapter.PremiumFeatureAdapter;

import billing.BillingManager;

import com.android.billingclient.api.Purchase;
import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.videoconverter.base.BaseActivity2;

import data.PremiumPrefs;

import databinding.ActivityProBinding;
import databinding.ItemPremiumFeatureBinding;

import dialog.ExitIconClickListener;
import dialog.OfferDialog;
import dialog.RestoreClickListener;

import e6.n_2;

import eb.c0_2;
import eb.o0_2;

import handlers.BillingStateHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import model.PremiumFeature;

import n2.g_2;
import n2.j_2;

import premium.AutoScrollRunnable;
import premium.BackAdCallback;
import premium.InAppPurchasesRunnable;
import premium.PremiumExitListener;
import premium.PurchaseResultRunnable;

import results.SubscriptionResultRunnable;

import t8.b_2;

import ta.h_2;

import tasks.ActivityTask;

import updates.ProductsUpdateTask;

public final class PremiumActivity extends BaseActivity2 implements View.OnClickListener {

    public static final int defaultIndex = 0;
    /**
     * Created in initViews and set to null in onDestroy. Every use in this class checks it for
     * null first, and QueryProductsTask and RestorePurchasesTask read it through their activity
     * reference.
     */
    public BillingManager billingManager;
    /**
     * Replaced by an empty list in initViews. Code here reads it by position: index 0 for the
     * month button and back offer, 1 for the week button and 3 for the year button. Each read is
     * guarded by a size check.
     */
    public ArrayList<g_2> products;
    /**
     * Product chosen by the last accepted week, month or year click. showProcessDialog buys this
     * product, and does nothing while it is still null.
     */
    public g_2 selectedProduct;
    /**
     * Main-looper handler. It exists so autoScrollTask runs on the UI thread.
     */
    public Handler handler;
    public ArrayList<PremiumFeature> items = new ArrayList<>();

    /**
     * Wall-clock millis of the last accepted click, used by isClickAllowed for a 500 ms debounce.
     * The initial 0 lets the very first click through.
     */
    public long lastClickTime = 0;
    /**
     * Read from the "extra_open_premium" intent extra, false when absent. When true, leaving the
     * screen through back press opens HomeActivity before finishing.
     */
    public boolean openPremiumExtra;
    /**
     * Job started in onBillingClientReady that runs QueryProductsTask. onDestroy calls x(null) on
     * it.
     */
    public o0_2 queryJob;
    /**
     * Handled in onDestroy exactly like queryJob, with a null check before x(null).
     */
    public o0_2 pendingJob;
    /**
     * Incremented by both onSubscriptionsLoaded and onInAppLoaded on every call. The increment
     * happens before the isAlive and success checks, so failed loads count too.
     */
    public int attemptCount = 0;
    /**
     * Set true only by the back-press offer's buy action. onPurchaseCompleted reads it to pick
     * which analytics event to log, and nothing here resets it to false.
     */
    public boolean buyingOnBack = false;

    /**
     * Posted once, 10 ms after initViews, on handler.
     */
    public Runnable autoScrollTask = new AutoScrollRunnable(this);

    /**
     * Builds ActivityProBinding by hand. It inflates activity_pro with no parent and looks up each
     * child with n_2.k. The first lookup that returns null aborts the build with a
     * NullPointerException. The root view is cast to ConstraintLayout.
     */
    @Override
    public j1.a_2 inflateBinding() {
        // A null parent and attachToRoot false return the layout root itself, so the binding owns
        // the whole tree.
        View view = getLayoutInflater().inflate(R.layout.activity_pro, null, false);
        // Holds the id of the lookup in progress, so the throw after the block can name the id
        // that failed.
        int id;
        // Every child view is required; the first one missing is reported by its resource name
        missingId:
        {
            // The order of these lookups only decides which missing view gets reported when
            // several are absent. The constructor argument order below is fixed separately.
            id = R.id.btn_buy;
            LinearLayout btnBuy = (LinearLayout) n_2.k(view, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.btn_choose_one_month;
            ConstraintLayout btnChooseOneMonth = (ConstraintLayout) n_2.k(view, id);
            if (btnChooseOneMonth == null) {
                break missingId;
            }
            id = R.id.btn_choose_one_time_product;
            ConstraintLayout btnChooseOneTimeProduct = (ConstraintLayout) n_2.k(view, id);
            if (btnChooseOneTimeProduct == null) {
                break missingId;
            }
            id = R.id.btn_choose_one_week;
            ConstraintLayout btnChooseOneWeek = (ConstraintLayout) n_2.k(view, id);
            if (btnChooseOneWeek == null) {
                break missingId;
            }
            id = R.id.btn_choose_one_year;
            ConstraintLayout btnChooseOneYear = (ConstraintLayout) n_2.k(view, id);
            if (btnChooseOneYear == null) {
                break missingId;
            }
            id = R.id.iv_choose_one_month;
            ImageView ivChooseOneMonth = (ImageView) n_2.k(view, id);
            if (ivChooseOneMonth == null) {
                break missingId;
            }
            id = R.id.iv_choose_one_week;
            ImageView ivChooseOneWeek = (ImageView) n_2.k(view, id);
            if (ivChooseOneWeek == null) {
                break missingId;
            }
            id = R.id.iv_choose_one_year;
            ImageView ivChooseOneYear = (ImageView) n_2.k(view, id);
            if (ivChooseOneYear == null) {
                break missingId;
            }
            id = R.id.iv_exit;
            ImageView ivExit = (ImageView) n_2.k(view, id);
            if (ivExit == null) {
                break missingId;
            }
            id = R.id.iv_exit_1;
            ImageView ivExit1 = (ImageView) n_2.k(view, id);
            if (ivExit1 == null) {
                break missingId;
            }
            id = R.id.iv_onetime_1;
            ImageView ivOnetime1 = (ImageView) n_2.k(view, id);
            if (ivOnetime1 == null) {
                break missingId;
            }
            id = R.id.layoutLifetime;
            ConstraintLayout layoutLifetime = (ConstraintLayout) n_2.k(view, id);
            if (layoutLifetime == null) {
                break missingId;
            }
            id = R.id.layoutLoadingLifetime;
            ProgressBar layoutLoadingLifetime = (ProgressBar) n_2.k(view, id);
            if (layoutLoadingLifetime == null) {
                break missingId;
            }
            id = R.id.layoutLoadingOneMonth;
            ProgressBar layoutLoadingOneMonth = (ProgressBar) n_2.k(view, id);
            if (layoutLoadingOneMonth == null) {
                break missingId;
            }
            id = R.id.layoutLoadingOneWeek;
            ProgressBar layoutLoadingOneWeek = (ProgressBar) n_2.k(view, id);
            if (layoutLoadingOneWeek == null) {
                break missingId;
            }
            id = R.id.layoutLoadingYear;
            ProgressBar layoutLoadingYear = (ProgressBar) n_2.k(view, id);
            if (layoutLoadingYear == null) {
                break missingId;
            }
            id = R.id.layoutSubOneMonth;
            ConstraintLayout layoutSubOneMonth = (ConstraintLayout) n_2.k(view, id);
            if (layoutSubOneMonth == null) {
                break missingId;
            }
            id = R.id.layoutSubOneWeek;
            ConstraintLayout layoutSubOneWeek = (ConstraintLayout) n_2.k(view, id);
            if (layoutSubOneWeek == null) {
                break missingId;
            }
            id = R.id.layoutSubOneYear;
            ConstraintLayout layoutSubOneYear = (ConstraintLayout) n_2.k(view, id);
            if (layoutSubOneYear == null) {
                break missingId;
            }
            id = R.id.rvPremium;
            RecyclerView rvPremium = (RecyclerView) n_2.k(view, id);
            if (rvPremium == null) {
                break missingId;
            }
            id = R.id.textAnnually;
            TextView textAnnually = (TextView) n_2.k(view, id);
            if (textAnnually == null) {
                break missingId;
            }
            id = R.id.textAnnuallyDetail;
            TextView textAnnuallyDetail = (TextView) n_2.k(view, id);
            if (textAnnuallyDetail == null) {
                break missingId;
            }
            id = R.id.textAnnuallyPrice;
            TextView textAnnuallyPrice = (TextView) n_2.k(view, id);
            if (textAnnuallyPrice == null) {
                break missingId;
            }
            id = R.id.textBuy;
            TextView textBuy = (TextView) n_2.k(view, id);
            if (textBuy == null) {
                break missingId;
            }
            id = R.id.textDetails;
            TextView textDetails = (TextView) n_2.k(view, id);
            if (textDetails == null) {
                break missingId;
            }
            id = R.id.textHot;
            TextView textHot = (TextView) n_2.k(view, id);
            if (textHot == null) {
                break missingId;
            }
            id = R.id.textLifetime;
            TextView textLifetime = (TextView) n_2.k(view, id);
            if (textLifetime == null) {
                break missingId;
            }
            id = R.id.textMonthly;
            TextView textMonthly = (TextView) n_2.k(view, id);
            if (textMonthly == null) {
                break missingId;
            }
            id = R.id.textMonthlyDetail;
            TextView textMonthlyDetail = (TextView) n_2.k(view, id);
            if (textMonthlyDetail == null) {
                break missingId;
            }
            id = R.id.textMonthlyPrice;
            TextView textMonthlyPrice = (TextView) n_2.k(view, id);
            if (textMonthlyPrice == null) {
                break missingId;
            }
            id = R.id.textOneTimePrice;
            TextView textOneTimePrice = (TextView) n_2.k(view, id);
            if (textOneTimePrice == null) {
                break missingId;
            }
            id = R.id.textWeekly;
            TextView textWeekly = (TextView) n_2.k(view, id);
            if (textWeekly == null) {
                break missingId;
            }
            id = R.id.textWeeklyDetail;
            TextView textWeeklyDetail = (TextView) n_2.k(view, id);
            if (textWeeklyDetail == null) {
                break missingId;
            }
            id = R.id.textWeeklyPrice;
            TextView textWeeklyPrice = (TextView) n_2.k(view, id);
            if (textWeeklyPrice == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) n_2.k(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_detail_trial;
            TextView tvDetailTrial = (TextView) n_2.k(view, id);
            if (tvDetailTrial == null) {
                break missingId;
            }
            id = R.id.tvRestore;
            TextView tvRestore = (TextView) n_2.k(view, id);
            if (tvRestore == null) {
                break missingId;
            }
            id = R.id.viewA;
            LinearLayout viewA = (LinearLayout) n_2.k(view, id);
            if (viewA == null) {
                break missingId;
            }
            id = R.id.view_chain_hot;
            View viewChainHot = n_2.k(view, id);
            if (viewChainHot == null) {
                break missingId;
            }
            id = R.id.viewClickBuy;
            View viewClickBuy = n_2.k(view, id);
            if (viewClickBuy == null) {
                break missingId;
            }
            id = R.id.viewContinue;
            CardView viewContinue = (CardView) n_2.k(view, id);
            if (viewContinue == null) {
                break missingId;
            }
            id = R.id.view_parent_buy;
            ConstraintLayout viewParentBuy = (ConstraintLayout) n_2.k(view, id);
            if (viewParentBuy == null) {
                break missingId;
            }
            id = R.id.viewSelectPurchase;
            ConstraintLayout viewSelectPurchase = (ConstraintLayout) n_2.k(view, id);
            if (viewSelectPurchase == null) {
                break missingId;
            }
            id = R.id.viewWtf;
            LinearLayout viewWtf = (LinearLayout) n_2.k(view, id);
            if (viewWtf == null) {
                break missingId;
            }
            // The arguments must stay in the order the ActivityProBinding constructor expects.
            // Swapping two views of the same type would still compile but bind the wrong widget.
            return new ActivityProBinding((ConstraintLayout) view, btnBuy,
                    btnChooseOneMonth, btnChooseOneTimeProduct, btnChooseOneWeek, btnChooseOneYear,
                    ivChooseOneMonth, ivChooseOneWeek, ivChooseOneYear, ivExit, ivExit1,
                    ivOnetime1, layoutLifetime, layoutLoadingLifetime, layoutLoadingOneMonth,
                    layoutLoadingOneWeek, layoutLoadingYear,
                    layoutSubOneMonth, layoutSubOneWeek, layoutSubOneYear, rvPremium, textAnnually,
                    textAnnuallyDetail, textAnnuallyPrice, textBuy, textDetails, textHot,
                    textLifetime, textMonthly, textMonthlyDetail, textMonthlyPrice, textOneTimePrice,
                    textWeekly, textWeeklyDetail, textWeeklyPrice, toolbar, tvDetailTrial,
                    tvRestore, viewA, viewChainHot, viewClickBuy, viewContinue,
                    viewParentBuy, viewSelectPurchase, viewWtf);
        }
        // Reached only through a break, with id still holding the failed lookup. getResourceName
        // turns it into its package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs setup in a fixed order: intent extra, feature list, auto-scroll, billing wiring and
     * connection start, click listeners, the textHot animation, and finally the exit icon chosen
     * by premium state.
     */
    @Override
    public void initViews() {
        openPremiumExtra = getIntent().getBooleanExtra("extra_open_premium", false);
        // Starts empty. The product callback fills it later, and until then every product button
        // click is ignored by its size check.
        products = new ArrayList<>();

        // items is initialised at its declaration and only added to here, so running initViews
        // twice on one instance would list each feature twice.
        items.add(new PremiumFeature(getString(R.string.text_unlimited_converter), R.drawable.ic_crown_1_1, false, false, 12));
        items.add(new PremiumFeature(getString(R.string.text_many_format), R.drawable.ic_file, false, false, 12));
        items.add(new PremiumFeature(getString(R.string.remove_ad), R.drawable.ic_lock_ad, false, false, 12));
        items.add(new PremiumFeature(getString(R.string.text_more_feature), R.drawable.ic_menu, false, false, 12));

        BaseListAdapter<PremiumFeature, ItemPremiumFeatureBinding> adapter = new PremiumFeatureAdapter(this);
        // The adapter gets the same list instance the activity holds, not a copy made here.
        adapter.setItems(items);
        ((ActivityProBinding) getBinding()).rvPremium.setHasFixedSize(true);
        ((ActivityProBinding) getBinding()).rvPremium.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ((ActivityProBinding) getBinding()).rvPremium.setAdapter(adapter);

        handler = new Handler(Looper.getMainLooper());
        // The first auto-scroll run is 10 ms after setup. Later runs depend on what
        // AutoScrollRunnable posts.
        handler.postDelayed(autoScrollTask, 10L);

        // Passed to the BillingManager constructor. The anonymous Listener assigned below replaces
        // manager.listener.
        final BillingStateHandler listener = new BillingStateHandler(this);
        BillingManager manager = new BillingManager(this, listener);
        // Four subscription ids in a fixed order: week, month, year, year_off, all of type "subs".
        // The array is built before the connection starts, so productList is already set when
        // onBillingClientReady triggers the query.
        j_2.b_2[] productParams = new j_2.b_2[4];
        j_2.b_2.a_2 weekBuilder = new j_2.b_2.a_2();
        weekBuilder.a = "sub_1_week";
        weekBuilder.b = "subs";
        productParams[0] = weekBuilder.a();
        j_2.b_2.a_2 monthBuilder = new j_2.b_2.a_2();
        monthBuilder.a = "sub_1_month";
        monthBuilder.b = "subs";
        productParams[1] = monthBuilder.a();
        j_2.b_2.a_2 yearBuilder = new j_2.b_2.a_2();
        yearBuilder.a = "sub_1_year";
        yearBuilder.b = "subs";
        productParams[2] = yearBuilder.a();
        j_2.b_2.a_2 yearOffBuilder = new j_2.b_2.a_2();
        yearOffBuilder.a = "sub_1_year_off";
        yearOffBuilder.b = "subs";
        productParams[3] = yearOffBuilder.a();
        manager.productList = d7.a_2.c(productParams);
        // Every callback checks isAlive before touching the activity. Billing results that arrive
        // after finish or destroy are therefore dropped, apart from the attemptCount increments.
        manager.listener = new BillingManager.Listener() {
            @Override
            public void onBillingClientReady() {
                if (isAlive()) {
                    // The job is kept in queryJob so onDestroy can reach it. start() is called
                    // explicitly on the returned job.
                    queryJob = d7.a_2.o(b_2.b(c0_2.b), null, 0,
                            new PremiumActivity$QueryProductsTask(PremiumActivity.this, null), 3, null);
                    queryJob.start();
                }
            }

            @Override
            public void onSubscriptionsLoaded(boolean success) {
                attemptCount++;
                if (isAlive() && success) {
                    // Posted only when loading succeeded. A failed load changes nothing but the
                    // counter.
                    runOnUiThread(new ActivityAction(PremiumActivity.this, 1));
                }
            }

            @Override
            public void onSubscriptionPurchases(List<? extends Purchase> purchases, boolean success) {
                if (isAlive()) {
                    // Unlike the load callbacks, this posts even when success is false. The
                    // runnable receives the flag and handles both outcomes.
                    runOnUiThread(new SubscriptionResultRunnable(success, PremiumActivity.this));
                }
            }

            @Override
            public void onInAppLoaded(boolean success) {
                attemptCount++;
                if (isAlive() && success) {
                    runOnUiThread(new ActivityTask(PremiumActivity.this, 2));
                }
            }

            @Override
            public void onInAppPurchases(List<? extends Purchase> purchases, boolean success) {
                if (isAlive()) {
                    runOnUiThread(new InAppPurchasesRunnable(success, PremiumActivity.this));
                }
            }

            @Override
            public void onProductsLoaded(List<g_2> list) {
                if (isAlive()) {
                    // The loaded product list goes to ProductsUpdateTask. That is where the
                    // products this screen reads by index come from.
                    runOnUiThread(new ProductsUpdateTask(PremiumActivity.this, list, 2));
                }
            }

            @Override
            public void onPurchaseCompleted(Purchase purchase, boolean consumable) {
                // Logs "vc_event_premium_bought_on_back" if the purchase came from the back-press
                // offer and "vc_event_premium_bought" otherwise. It then hands the consumable flag
                // to PurchaseResultRunnable on the UI thread.
                if (isAlive()) {
                    if (buyingOnBack) {
                        FirebaseAnalytics.getInstance(PremiumActivity.this).a.zzx("vc_event_premium_bought_on_back", null);
                    } else {
                        FirebaseAnalytics.getInstance(PremiumActivity.this).a.zzx("vc_event_premium_bought", null);
                    }
                    runOnUiThread(new PurchaseResultRunnable(consumable, PremiumActivity.this));
                }
            }
        };
        // setupClient runs before startConnection. The field is assigned afterwards, and the query
        // task, the restore task and onDestroy all read the field rather than this local.
        manager.setupClient();
        manager.startConnection();
        this.billingManager = manager;

        ((ActivityProBinding) getBinding()).btnChooseOneWeek.setOnClickListener(this);
        ((ActivityProBinding) getBinding()).btnChooseOneMonth.setOnClickListener(this);
        ((ActivityProBinding) getBinding()).btnChooseOneYear.setOnClickListener(this);
        ((ActivityProBinding) getBinding()).btnChooseOneTimeProduct.setOnClickListener(this);
        ((ActivityProBinding) getBinding()).ivExit.setOnClickListener(new PremiumExitListener(this, 0));
        ((ActivityProBinding) getBinding()).ivExit1.setOnClickListener(new ExitIconClickListener(this, 2));
        ((ActivityProBinding) getBinding()).viewClickBuy.setOnClickListener(this);
        ((ActivityProBinding) getBinding()).tvRestore.setOnClickListener(new RestoreClickListener(this, 1));

        // Starts an endlessly repeating rotation wiggle on the textHot label by configuring and
        // registering the animator object by hand.
        TextView view = ((ActivityProBinding) getBinding()).textHot;

        // Keyframes for the View rotation property, in degrees: 0, then 1, back to 0, to -1, back
        // to 0. This tilts the label slightly each way and returns it upright.
        float[] propertyValue = {0.0F, 1.0F, 0.0F, -1.0F, 0.0F};

        // Endless rotation wiggle on the "hot" label, started directly on the animation handler
        b0.m_2 animator = new b0.m_2(view, "rotation");
        b0.n_2[] values = animator.y;
        // When the animator already holds values, the five keyframes replace those of its first
        // holder. When the holder array is null or empty, the else branch creates one holder keyed
        // by animator.C with the same five values.
        if (values != null && values.length != 0) {
            if (values.length == 0) {
                b0.n_2[] holders = new b0.n_2[1];
                Class<?>[] floatVariants = b0.n_2.p;
                holders[0] = new b0.n_2.a_2("", propertyValue);
                animator.v(holders);
            } else {
                values[0].k(propertyValue);
            }
            animator.s = false;
        } else {
            b0.n_2[] holders = new b0.n_2[1];
            String propertyName = animator.C;
            Class<?>[] floatVariants = b0.n_2.p;
            holders[0] = new b0.n_2.a_2(propertyName, propertyValue);
            animator.v(holders);
        }
        // v is set to -1 and u to 500. u is read below as the divisor for the starting fraction.
        animator.v = -1;
        animator.u = 500L;
        b0.b_2 animationHandler = b0.b_2.c();
        for (int index = animationHandler.a().size() - 1; index >= 0; index--) {
            b0.b_2.b_3 callback = (b0.b_2.b_3) animationHandler.a().get(index);
            if (callback != null && callback instanceof b0.m_2) {
                b0.m_2 running = (b0.m_2) callback;
            }
        }
        // Same guard Android applies to animators. initViews runs on the main looper, so it passes
        // here.
        if (Looper.myLooper() == null) {
            throw new AndroidRuntimeException("Animators may only be run on Looper threads");
        }
        // These flags and both -1 timestamps are reset before w() runs, so the object starts from
        // a clean state.
        animator.m = false;
        animator.w = true;
        float fullFraction = 1.0F;
        animator.q = true;
        animator.p = false;
        animator.t = false;
        animator.o = -1L;
        animator.j = -1L;
        animator.w();
        float seekFraction = animator.k;
        // k equal to -1 means no seek point was set, so the start fraction is computed instead.
        // With u = 500 it is 0 / 500 = 0.0; a u of 0 or less would give 1.0. Any other k is used
        // as is.
        if (seekFraction == -1.0F) {
            long duration = animator.u;
            animator.u(duration > 0L ? (float) 0L / duration : fullFraction);
        } else {
            animator.u(seekFraction);
        }
        // Registers with the shared handler b0.b_2.c().
        if (animator.w) {
            b0.b_2 runningHandler = b0.b_2.c();
            // The Choreographer frame callback is posted only when the handler list is empty. One
            // callback then drives every registered entry.
            if (runningHandler.a().size() == 0) {
                b0.b_2.d_2 frameCallback = (b0.b_2.d_2) runningHandler.a;
                Choreographer.getInstance().postFrameCallback(frameCallback);
            }
            // The contains check keeps the same animator from being added twice.
            if (!runningHandler.a().contains(animator)) {
                runningHandler.a().add(animator);
            }
        }

        PremiumPrefs repo = PremiumPrefs.INSTANCE;
        // Premium users get ivExit (PremiumExitListener) and everyone else gets ivExit1
        // (ExitIconClickListener). Exactly one of the two is visible.
        if (PremiumPrefs.isPremium(this)) {
            ((ActivityProBinding) getBinding()).ivExit.setVisibility(View.VISIBLE);
            ((ActivityProBinding) getBinding()).ivExit1.setVisibility(View.GONE);
        } else {
            ((ActivityProBinding) getBinding()).ivExit1.setVisibility(View.VISIBLE);
            ((ActivityProBinding) getBinding()).ivExit.setVisibility(View.GONE);
        }
    }

    /**
     * Non-premium users who are not skipped by shouldSkipOffer get one of three paths. With
     * openPremiumExtra they go home; with at least four loaded products whose first entry has an
     * offer with pricing phases they see the offer dialog; otherwise an ad runs before
     * BackAdCallback. Premium or skipped users go home when openPremiumExtra is set and otherwise
     * just finish.
     */
    @Override
    public void handleBackPressed() {
        // Becomes true once the offer dialog path is taken. While it stays false, the ad fallback
        // runs.
        boolean showed = false;
        if (!shouldSkipOffer() && !PremiumPrefs.isPremium(this)) {
            // The home redirect takes priority over any offer or ad, even for non-premium users.
            if (openPremiumExtra) {
                startActivity(new Intent(PremiumActivity.this, HomeActivity.class));
                finish();
            } else if (this.products != null && products.size() >= 4) {
                // Uses index 0, the same entry the month button uses, as the product to offer on
                // back press.
                g_2 product = this.products.get(0);
                if (product != null) {
                    List offerDetails = product.h;
                    if (offerDetails != null) {
                        // Phases come from the first offer details entry, and the label below uses
                        // that list's last phase.
                        List pricingPhases = ((g_2.d_2) offerDetails.get(0)).d.a;
                        if (offerDetails.size() > 0 && pricingPhases.size() > 0) {
                            // The label joins the last phase's a value, a '/' and the text_month
                            // string. With phases [trial, regular], the regular phase's value is
                            // shown.
                            String s = android.support.v4.media.c_2.d(new StringBuilder(),
                                    ((g_2.b_2) pricingPhases.get(pricingPhases.size() - 1)).a, '/', this,
                                    R.string.text_month);

                            // Dismiss action for the offer dialog. It finishes the activity and
                            // returns ja.m_2.a.
                            final class CancelAction extends h_2 implements sa.a_2 {
                                public CancelAction() {
                                    super(0);
                                }

                                @Override
                                public Object c() {
                                    PremiumActivity.this.finish();
                                    return ja.m_2.a;
                                }
                            }

                            // Buy action for the offer dialog. buyingOnBack is set before the
                            // purchase launches so onPurchaseCompleted logs the on-back event. The
                            // start event is logged even when billingManager is null and nothing
                            // launches.
                            final class BuyOnBackAction extends h_2 implements sa.a_2 {
                                final g_2 product;

                                public BuyOnBackAction(final g_2 product) {
                                    super(0);
                                    this.product = product;
                                }

                                @Override
                                public Object c() {
                                    PremiumActivity.this.buyingOnBack = true;
                                    BillingManager manager = PremiumActivity.this.billingManager;
                                    if (manager != null) {
                                        manager.launchPurchase(PremiumActivity.this, product);
                                    }
                                    FirebaseAnalytics.getInstance(PremiumActivity.this).a
                                            .zzx("vc_event_premium_start_buy_on_back", null);
                                    return ja.m_2.a;
                                }
                            }
                            // The dialog gets the price label and both actions. showed is set true
                            // whether or not innerDialog was non-null, so a null inner dialog
                            // means neither dialog nor ad appears.
                            final OfferDialog dialog = new OfferDialog(this, s, new CancelAction(), new BuyOnBackAction(product));
                            Dialog innerDialog = dialog.dialog;
                            if (innerDialog != null) {
                                innerDialog.show();
                            }
                            showed = true;
                        }
                    }
                }
                // Covers a null first product, null offer details and empty offer or phase lists.
                // All of them fall back to the ad.
                if (!showed) {
                    showAdThen(getAdKey(), true, new BackAdCallback(this));
                }
            } else {
                // Fewer than four products, usually because they have not loaded yet, also falls
                // back to the ad with BackAdCallback.
                showAdThen(getAdKey(), true, new BackAdCallback(this));
            }
        } else if (openPremiumExtra) {
            // Reached when the user is premium or shouldSkipOffer is true, so no offer or ad is
            // shown.
            startActivity(new Intent(PremiumActivity.this, HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Debounce that accepts a click only if more than 500 ms have passed since the last accepted
     * one. A rejected click does not move the window. Example: accepted at 1000, tries at 1400
     * (gap 400, rejected) and 1600 (gap 600, accepted, stored as 1600).
     */
    public final boolean isClickAllowed() {
        if (System.currentTimeMillis() - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Launches the purchase of selectedProduct only when the one-month, one-year and one-week
     * layouts are all VISIBLE, treating that as "prices shown". Otherwise it shows a short
     * text_loading toast, since 0 is Toast.LENGTH_SHORT. A null selectedProduct or billingManager
     * ends it silently.
     */
    public final void showProcessDialog() {
        if (((ActivityProBinding) getBinding()).layoutSubOneMonth.getVisibility() == View.VISIBLE &&
                ((ActivityProBinding) getBinding()).layoutSubOneYear.getVisibility() == View.VISIBLE &&
                ((ActivityProBinding) getBinding()).layoutSubOneWeek.getVisibility() == View.VISIBLE) {
            g_2 product = selectedProduct;
            if (product != null) {
                BillingManager manager = billingManager;
                if (manager != null) {
                    manager.launchPurchase(this, product);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.text_loading), 0).show();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        // btn_choose_one_time_product is registered with this listener but has no case, so its
        // clicks pass through the switch with no effect.
        if (view != null) {
            switch (view.getId()) {
                // The buy area goes through the same debounce as the product buttons, then buys
                // whatever is currently selected.
                case R.id.viewClickBuy:
                    if (isClickAllowed()) {
                        showProcessDialog();
                    }
                    break;
                case R.id.btn_choose_one_week:
                    if (isClickAllowed()) {
                        // Requires at least three products but reads index 1 as the week product.
                        // A shorter list makes the click do nothing.
                        if (products != null && products.size() >= 3) {
                            g_2 product = products.get(1);
                            if (product != null) {
                                List offerDetails = product.h;

                                if (offerDetails != null) {
                                    if (offerDetails.size() > 0) {
                                        ((ActivityProBinding) getBinding()).textBuy.setText(getString(R.string.text_continue));
                                        ((ActivityProBinding) getBinding()).tvDetailTrial.setVisibility(View.INVISIBLE);
                                        // The week choice always shows the continue text and never
                                        // a trial label.
                                        selectedProduct = product;
                                        // Index 1 maps to index_ 0 in updateSelection,
                                        // highlighting the week button.
                                        updateSelection(1);
                                        PremiumPrefs repo = PremiumPrefs.INSTANCE;
                                        // Premium users only see the selection change. Everyone
                                        // else goes straight to the purchase check.
                                        if (PremiumPrefs.isPremium(this)) {
                                            break;
                                        } else {
                                            showProcessDialog();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                case R.id.btn_choose_one_month:
                    if (isClickAllowed()) {
                        // A null list and a list with fewer than two entries both end at a break
                        // without changing anything.
                        if (products == null || products.size() < 2) {
                            if (products != null) {
                                break;
                            }
                        } else {
                            // Index 0 of products is treated as the monthly product.
                            g_2 product = products.get(0);
                            if (product != null) {
                                List offerDetails = product.h;

                                if (offerDetails != null) {
                                    List phases = ((g_2.d_2) offerDetails.get(0)).d.a;
                                    if (offerDetails.size() > 0) {
                                        // Only the offer id "sub-1-month-trial" gets the trial
                                        // wording. The detail text is filled in, but the view is
                                        // kept INVISIBLE; textBuy shows the three-day trial text.
                                        if (Objects.equals(((g_2.d_2) offerDetails.get(0)).b,
                                                "sub-1-month-trial")) {
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setVisibility(View.INVISIBLE);
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setText(
                                                    ((g_2.b_2) android.support.v4.media.a_2.a(offerDetails, 1, phases)).a
                                            + "/" + getString(R.string.text_month) + " " + getString(R.string.text_after_3_day_trial));
                                            ((ActivityProBinding) getBinding()).textBuy.setText(getString(R.string.text_3_days_free_trial));
                                        } else {
                                            ((ActivityProBinding) getBinding()).textBuy.setText(getString(R.string.text_continue));
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setVisibility(View.INVISIBLE);
                                        }

                                        selectedProduct = product;
                                        // Index 2 maps to index_ 1, highlighting the month button.
                                        updateSelection(2);
                                        PremiumPrefs repo = PremiumPrefs.INSTANCE;
                                        if (PremiumPrefs.isPremium(this)) {
                                            break;
                                        } else {
                                            showProcessDialog();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;

                case R.id.btn_choose_one_year:
                    if (isClickAllowed()) {
                        // Requires all four products and reads index 3 as the year product.
                        if (products != null && products.size() >= 4) {
                            g_2 product = products.get(3);
                            if (product != null) {
                                List offerDetails = product.h;

                                if (offerDetails != null) {
                                    List phases = ((g_2.d_2) offerDetails.get(0)).d.a;
                                    if (offerDetails.size() > 0) {
                                        // Same trial handling as the month button, keyed on
                                        // "sub-1-year-trial" and using text_year in the detail
                                        // text.
                                        if (Objects.equals(((g_2.d_2) offerDetails.get(0)).b,
                                            "sub-1-year-trial")) {
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setVisibility(View.INVISIBLE);
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setText(
                                                    ((g_2.b_2) android.support.v4.media.a_2.a(offerDetails, 1, phases)).a
                                            + "/" + getString(R.string.text_year) + " " + getString(R.string.text_after_3_day_trial));
                                            ((ActivityProBinding) getBinding()).textBuy.setText(getString(R.string.text_3_days_free_trial));
                                        } else {
                                            ((ActivityProBinding) getBinding()).textBuy.setText(getString(R.string.text_continue));
                                            ((ActivityProBinding) getBinding()).tvDetailTrial.setVisibility(View.INVISIBLE);
                                        }
                                        selectedProduct = product;
                                        // Index 3 maps to index_ 2, highlighting the year button.
                                        updateSelection(3);
                                        PremiumPrefs repo = PremiumPrefs.INSTANCE;
                                        if (PremiumPrefs.isPremium(this)) {
                                            break;
                                        } else {
                                            showProcessDialog();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Marks one of week (1), month (2) or year (3) as selected and the others as unselected, by
     * background and check icon. The one-time product is always shown unchecked. Any other index
     * changes nothing. Example: 2 becomes index_ 1, so only the month button gets
     * bg_select_premium and ic_pro_checked.
     */
    public final void updateSelection(int index) {
        int index_ = index - 1;
        if (index_ == 0) {
            ((ActivityProBinding) getBinding()).btnChooseOneWeek.setBackgroundResource(R.drawable.bg_select_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneMonth.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneYear.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).ivChooseOneWeek.setImageResource(R.drawable.ic_pro_checked);
            ((ActivityProBinding) getBinding()).ivChooseOneMonth.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivChooseOneYear.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked);
        } else if (index_ == 1) {
            ((ActivityProBinding) getBinding()).btnChooseOneMonth.setBackgroundResource(R.drawable.bg_select_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneWeek.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneYear.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).ivChooseOneMonth.setImageResource(R.drawable.ic_pro_checked);
            ((ActivityProBinding) getBinding()).ivChooseOneWeek.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivChooseOneYear.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked);
        } else if (index_ == 2) {
            ((ActivityProBinding) getBinding()).btnChooseOneWeek.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneMonth.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneYear.setBackgroundResource(R.drawable.bg_select_premium);
            ((ActivityProBinding) getBinding()).btnChooseOneTimeProduct.setBackgroundResource(R.drawable.bg_unselect_premium);
            ((ActivityProBinding) getBinding()).ivChooseOneWeek.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivChooseOneMonth.setImageResource(R.drawable.ic_pro_unchecked);
            ((ActivityProBinding) getBinding()).ivChooseOneYear.setImageResource(R.drawable.ic_pro_checked);
            ((ActivityProBinding) getBinding()).ivOnetime1.setImageResource(R.drawable.ic_pro_unchecked);
        }
    }

    /**
     * Every billing callback uses this check before touching the activity.
     */
    public final boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Both jobs get x(null), then the billing client's a() is called and its reference cleared
     * before super.onDestroy. Clearing billingManager makes the null checks in the tasks,
     * showProcessDialog and the back offer skip billing calls from then on.
     */
    @Override
    public void onDestroy() {
        o0_2 job = queryJob;
        if (job != null) {
            job.x(null);
        }

        job = pendingJob;
        if (job != null) {
            job.x(null);
        }
        BillingManager manager = billingManager;
        if (manager != null) {
            android.support.v4.media.b_2 client = manager.billingClient;
            if (client != null) {
                client.a();
            }
            manager.billingClient = null;
        }
        billingManager = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any value of at least 10000 is a real timestamp, so a click was accepted earlier. It is
        // reset to now, which blocks clicks during the first 500 ms after returning. While it is
        // still 0, the first click stays allowed.
        if (lastClickTime >= 10000) {
            lastClickTime = System.currentTimeMillis();
        }
    }
}
