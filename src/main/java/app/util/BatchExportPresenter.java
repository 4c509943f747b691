/*
 * A small callback object whose role is fixed by the kind its creator passes; target is the
 * object it serves, and activity is the same object when that is a screen.
 *
 * Kind 2 (BillingManager.connectIfNeeded): the billing client's connection listener. When setup
 * finishes with code 0 the retry count is reset and the manager's listener hears onReady; any
 * other code, or a lost connection, clears the connecting flag and goes to
 * BillingManager.retryConnection (three more tries, then it gives up). Here the billing service
 * never connects, so the app stays unpaid.
 *
 * Kind 9 (BatchExportActivity): the result list's listener; the row handlers read the activity
 * from it to play, open, share or show details.
 *
 * Kind 18 (SelectAudioActivity): the "watch ad" callback. refresh() runs when no ad could be
 * loaded or shown, and closes the loading dialog the picker opened for the request, if the
 * screen is still alive.
 *
 * Kind 19 (SelectMediaActivity): the banner loader's listener; nothing to do on refresh. A failed
 * banner takes the banner area and its "ad loading" text off the screen, as on Home.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.billing.BillingListener;
import app.billing.BillingManager;
import app.ads2.BannerAdLoader;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import databinding.SelectMediaBinding;

public final class BatchExportPresenter implements BillingClientStateListener, BannerAdLoader.Listener {
    public final int kind;
    public final Object target;
    /** The target when it is an activity, else null. */
    public final Activity activity;

    public BatchExportPresenter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = target instanceof Activity ? (Activity) target : null;
    }

    /** Kind 18: the ad request ended without an ad on screen; the loading dialog closes. */
    public final void refresh() {
        if (kind != 18) {
            return;
        }
        SelectAudioActivity selectAudioActivity = (SelectAudioActivity) activity;
        if (selectAudioActivity.isDestroyed() || selectAudioActivity.isFinishing()) {
            return;
        }
        Object progressDialog = selectAudioActivity.progressDialog;
        if (progressDialog instanceof Dialog && ((Dialog) progressDialog).isShowing()) {
            ((Dialog) progressDialog).dismiss();
        }
    }

    /** Kind 19: the banner loaded. */
    @Override
    public void onAdLoaded() {
    }

    /** Kind 19: the banner failed to load; the banner area and its loading text go. */
    @Override
    public void onAdFailed(int code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SelectMediaBinding binding = ((SelectMediaActivity) activity).getBinding();
        binding.layoutBannerAd.setVisibility(View.GONE);
        binding.textAdLoading.setVisibility(View.GONE);
    }

    /** Kind 2: the billing setup answered. */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        BillingManager manager = (BillingManager) target;
        manager.connecting = false;
        if (billingResult.getResponseCode() == 0) {
            manager.retryCount = 0;
            BillingListener listener = manager.listener;
            if (listener != null) {
                listener.onReady();
            }
        } else {
            Log.e("BillingUtils", "Billing setup failed: " + billingResult.getDebugMessage());
            BillingManager.retryConnection(manager);
        }
    }

    /** Kind 2: the billing service went away. */
    @Override
    public void onBillingServiceDisconnected() {
        BillingManager manager = (BillingManager) target;
        manager.connecting = false;
        BillingManager.retryConnection(manager);
    }
}
