/*
 * Loads at most one interstitial ad at a time through the ads SDK component graph. It is gated by
 * pro status, consent and a global enable flag. loadAd is the entry point: it either builds a
 * request and submits a load operation with a ContextHolder result callback, or, when ads are not
 * allowed, lets a waiting splash screen move on. The isLoading flag and the ad field together stop
 * a second load while one is running or an ad is already held. shouldShowAd is a separate static
 * throttle based on the last full-screen show time kept in preferences.
 */
package app.ads2;

import dramerex.ah0;
import dramerex.an1;
import dramerex.d21;
import dramerex.dp1;
import dramerex.gq0;
import dramerex.il;
import dramerex.jx;
import dramerex.lf0;
import dramerex.lh;
import dramerex.ma3;
import dramerex.mo;
import dramerex.ok1;
import dramerex.or1;
import dramerex.qn0;
import dramerex.rk;
import dramerex.tq;
import dramerex.u33;
import dramerex.v5_2;
import dramerex.vh0;
import dramerex.xi;
import dramerex.xq;
import dramerex.zq;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.consent.GoogleMobileAdsConsentManager;
import app.export.RunnableTask;

import callbacks.ContextHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.video.videoconverter.ui.activity.SplashActivity;
import ads.response.h_2;
import z8.a_2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class InterstitialLoader {
    public final Context context;
    /**
     * The held ad. While non-null, loadAd will not start another load.
     */
    public a_2 ad;
    public final boolean canShowAds;
    /**
     * Optional. loadAd casts its target to SplashActivity, so any other target type would throw
     * ClassCastException.
     */
    public ContextHolder listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Retry runnable (mode 3 bound to this loader). loadAd removes any pending posting of it
     * before a fresh load.
     */
    public final RunnableTask loadRetryTask = new RunnableTask(this, 3);
    /**
     * Set when a load starts. While true, further loadAd calls return at once.
     */
    public boolean isLoading = false;
    public boolean isShown = false;
    public int retryCount = 0;

    public InterstitialLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context instead of the caller's, so the loader does not hold an
        // Activity alive.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
        this.canShowAds = true;
    }

    /**
     * Returns false while no more than i seconds have passed since the stored last-show time, and
     * i of zero or less turns the throttle off. Example: with i = 30 and a last show 20,000 ms
     * ago, 20000 <= 30000 gives false; at 31,000 ms it gives true. A missing preference reads as
     * 0, so the first check passes.
     */
    public static boolean shouldShowAd(Context context, int i) {
        if (i > 0) {
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            long lastShowTime = sharedPreferences.getLong("pref_last_time_show_full_ads", 0L);
            // i * 1000L widens to long before multiplying, so large second counts do not overflow
            // int. Exactly i seconds still counts as too soon.
            if (System.currentTimeMillis() - lastShowTime <= i * 1000L) {
                return false;
            }
        }
        return true;
    }

    public final void loadAd() {
        if (this.canShowAds) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            SharedPreferences sharedPreferences = context.getSharedPreferences("video_maker_preference", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // Pro users, missing consent for ad requests, or ads disabled in AdConfig all fall
            // through to the listener path below instead of loading.
            if (!sharedPreferences.getBoolean("pref_is_pro", false)
                    && ((zzj) GoogleMobileAdsConsentManager.getInstance(context).consentInformation).canRequestAds()
                    && AdConfig.isAdEnabled()) {
                // A load in progress or an ad already held returns silently, without notifying the
                // listener.
                if (!this.isLoading && this.ad == null) {
                    this.isLoading = true;
                    this.handler.removeCallbacks(this.loadRetryTask);
                    LinkedHashSet linkedSet = new LinkedHashSet<>();
                    LinkedHashMap linkedMap = new LinkedHashMap<>();
                    Bundle bundle = new Bundle();
                    HashSet hashSet = new HashSet<>();
                    HashSet secondHashSet = new HashSet<>();
                    LinkedHashMap secondLinkedMap = new LinkedHashMap<>();
                    // The request carries only the ad unit id, with empty targeting sets, maps and
                    // bundle.
                    h_2 request = new h_2("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", linkedSet, null, linkedMap, bundle,
                            hashSet, secondHashSet, secondLinkedMap, null);
                    // ContextHolder mode 2 receives the load outcome for this loader.
                    ContextHolder callback = new ContextHolder(this, 2);
                    or1.d.getClass();
                    v5_2.a.getClass();
                    // The manager and the graph come from the SDK component singleton. The lines
                    // below wire the request, format, flags and executors into a chain of
                    // factories, each wrapped in gq0.
                    dp1 adManager = (dp1) ((vh0) d21.a()).D3.get();
                    vh0 container = (vh0) d21.a();
                    ma3 adFormat = ma3.INTERSTITIAL;
                    Boolean falseValue = Boolean.FALSE;
                    ok1 requestInstance = ok1.a(request);
                    ok1 emptyInstance = xi.a;
                    an1 emptyFactory = new an1(emptyInstance, emptyInstance, (lh) emptyInstance, 9);
                    gq0 emptyScoped = new gq0(emptyFactory);
                    vh0 graph = container.c;
                    lh baseContext = graph.D0;
                    xq contextFactory = new xq(baseContext, 4);
                    gq0 contextScoped = new gq0(contextFactory);
                    ok1 formatInstance = ok1.a(adFormat);
                    ok1 flagInstance = ok1.a(falseValue);
                    ok1 requestForLoader = ok1.a(request);
                    lf0 requestFactory = new lf0(requestForLoader);
                    ok1 secondFlagInstance = ok1.a(falseValue);
                    qn0 v0Provider = graph.V0;
                    lh handlerProvider = graph.h;
                    lh executor = graph.s;
                    lh sharedExecutor;
                    jx loaderFactory = new jx(v0Provider, formatInstance, requestFactory, contextScoped,
                            secondFlagInstance, handlerProvider, sharedExecutor = executor, emptyInstance);
                    gq0 loaderScoped = new gq0(loaderFactory);
                    mo defaultModule = rk.n;
                    gq0 moduleScoped = new gq0(defaultModule);
                    tq moduleFactory = new tq(moduleScoped, 15);
                    gq0 moduleScopedFactory = new gq0(moduleFactory);
                    lh r4Provider = graph.r4;
                    qn0 tProvider = graph.t;
                    lh executorAdapter = graph.G;
                    lh dProvider = graph.d;
                    ah0 s4Provider = graph.s4;
                    lh i0Provider = graph.i0;
                    zq adFactory = new zq(r4Provider, tProvider, requestInstance, emptyScoped, sharedExecutor,
                            executorAdapter, contextScoped, formatInstance, dProvider, flagInstance, loaderScoped,
                            s4Provider, moduleScopedFactory, i0Provider);
                    lh adProvider = new gq0(adFactory);
                    new tq(moduleScoped, 8);
                    // Resolving the provider yields the load operation, which is handed to the
                    // manager inside an il wrapper with the callback. loadAd returns without
                    // waiting for the result.
                    u33 loadOperation = (u33) adProvider.get();
                    adManager.a((Function1) new il(loadOperation, callback, null, 1));
                    return;
                }
                return;
            }
        }
        // Reached only when ads are not allowed. A live splash listener is marked pro and sent
        // onward so it does not wait for an ad.
        ContextHolder holder = this.listener;
        if (holder != null) {
            Object obj = holder.target;
            SplashActivity splashActivity = (SplashActivity) obj;
            // Skips navigation when the activity is already finishing or destroyed.
            if (splashActivity.isDestroyed() || splashActivity.isFinishing()) {
                return;
            }
            Log.w(((SplashActivity) obj).TAG, "onAdFailedToLoad");
            ((SplashActivity) obj).isPro = true;
            ((SplashActivity) obj).navigateNext();
        }
    }
}
