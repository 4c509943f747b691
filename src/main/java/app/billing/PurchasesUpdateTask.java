/*
 * Runs on the splash's UI thread with the answer to its in-app purchases query
 * (SplashPurchaseListener) and hands the billing result and purchase list to
 * SplashActivity.acknowledgePurchases as the second query: bought purchases are acknowledged and
 * PurchaseCheckRunnable then decides between pro and the non-pro path. The kind is the caller's
 * tag; the splash passes 1.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.video.videoconverter.ui.activity.SplashActivity;

import java.util.List;

public final class PurchasesUpdateTask implements Runnable {
    public final BillingResult result;
    public final List list;
    public final SplashActivity activity;
    public final int kind;

    public PurchasesUpdateTask(BillingResult result, List list, SplashActivity activity, int kind) {
        this.result = result;
        this.list = list;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplashActivity.acknowledgePurchases(activity, false, result, list);
    }
}
