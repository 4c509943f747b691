/*
 * A small object whose role is fixed by the kind given at construction.
 *
 * Kind 0 (LoggingAdCallback on Home) is the rewarded "watch ad" presenter kept in
 * InterstitialManager.presenter: it holds at most one loaded rewarded ad in ad, loads one with
 * loadAd, and hears the SDK's load result as an AdLoadCallback (both results go to the main thread
 * through MainHandler). shouldShow tells whether a pending request should show the ad once it
 * arrives.
 *
 * Kind 3 is the cronet upload start step: run() starts the upload sink in target, with flag
 * telling a first start from a restart.
 *
 * Kind 10 is the billing event logger: transport is the log transport set up by BillingWrapper,
 * and failed marks a set-up that did not work. log drops entries here: there is no network to send
 * them to.
 */
package app.ads2;

import android.os.Bundle;
import android.util.Log;

import ads.response.f_2;
import ads.response.h_2;
import ads.response.r_2;

import app.ads3.RewardedAdLoader;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class AdCallback implements Runnable, f_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /** Kind 0: the loaded rewarded ad, null when none is held. */
    public Object ad;
    /** Kind 0: true while a load is running. */
    public boolean isLoading;
    /** Kind 0: whether the ad should be shown as soon as it arrives. */
    public boolean shouldShow;

    /** Kind 10: the event transport, set by BillingWrapper. */
    public Object transport;
    /** Kind 10: set when the transport could not be set up. */
    public boolean failed;

    public AdCallback(int kind, boolean flag) {
        this.kind = kind;
        this.target = null;
        this.flag = flag;
    }

    public AdCallback(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /** The loaded rewarded ad (kind 0), as the screens read it. */
    public Object getAdHolder() {
        return ad;
    }

    /**
     * Kind 0: starts a rewarded load unless one is running, an ad is already held, or ads may not
     * be requested.
     */
    public void loadAd() {
        if (isLoading || ad != null || !AdPolicy.canShowAds()) {
            return;
        }
        isLoading = true;
        h_2 request = new h_2("ca-app-pub-0000000000000000/0000000000", new LinkedHashSet<>(), null,
                new LinkedHashMap<>(), new Bundle(), new HashSet<>(), new HashSet<>(), new LinkedHashMap<>(), null);
        RewardedAdLoader.loadRewardedAd(request, this);
    }

    @Override
    public void onAdFailedToLoad(r_2 loadAdError) {
        MainHandler.post(new AdActionTask(this, 3));
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        MainHandler.post(new AdCallbackTask(5, this, loadedAd));
    }

    /**
     * Kind 10: hands a billing log entry to the transport. Nothing is sent from this host, so the
     * entry is dropped; a failed set-up drops it too.
     */
    public void log(Object entry) {
        if (failed || transport == null) {
            return;
        }
        Log.d("BillingLogger", "Log entry not sent: no network.");
    }

    /** Kind 3: starts the cronet upload sink held in target. */
    @Override
    public void run() {
        if (kind == 3) {
            ((urlrequest.CronetUploadRequest) target).start(flag);
        }
    }
}
