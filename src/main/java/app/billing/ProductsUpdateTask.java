/*
 * Runs on the splash's UI thread with the answer to its subscription query (SplashProductListener)
 * and hands the billing result and purchase list to SplashActivity.acknowledgePurchases as the
 * primary query: bought purchases are acknowledged and PurchaseCheckRunnable then decides between
 * pro and the non-pro path. The kind is the caller's tag; the splash passes 1.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.video.videoconverter.ui.activity.SplashActivity;

import java.util.List;

public final class ProductsUpdateTask implements Runnable {
    public final BillingResult result;
    public final List list;
    public final SplashActivity activity;
    public final int kind;

    public ProductsUpdateTask(BillingResult result, List list, SplashActivity activity, int kind) {
        this.result = result;
        this.list = list;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SplashActivity.acknowledgePurchases(activity, true, result, list);
    }
}
