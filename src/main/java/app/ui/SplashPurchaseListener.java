/*
 * Forwards a purchases query result to a PurchasesUpdateTask on the splash screen's UI thread, but
 * only while isActive() reports true. Otherwise the result is discarded.
 */
package app.ui;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.billing.PurchasesUpdateTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class SplashPurchaseListener implements PurchasesResponseListener {

    public final SplashActivity activity;

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        SplashActivity activity = this.activity;
        if (activity.isActive()) {
            activity.runOnUiThread(new PurchasesUpdateTask(billingResult, list, activity, 1));
        }
    }

    public SplashPurchaseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
