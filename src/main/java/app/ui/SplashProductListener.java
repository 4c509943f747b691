/*
 * Receives a purchases query result for the splash screen. While the screen is active, it passes
 * the result to a ProductsUpdateTask run on the UI thread. Results that arrive after the screen is
 * inactive are dropped.
 */
package app.ui;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.billing.ProductsUpdateTask;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public final class SplashProductListener implements PurchasesResponseListener {

    public final SplashActivity activity;

    public SplashProductListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        if (splashActivity.isActive()) {
            splashActivity.runOnUiThread(new ProductsUpdateTask(billingResult, list, splashActivity, 1));
        }
    }
}
