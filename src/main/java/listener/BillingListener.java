/*
 * ProdActivity's billing listener. When the billing client is ready it asks for the details of
 * the screen's subscription (the manager's productList); the loaded products go to the screen on
 * the UI thread (DispatchRunnable kind 0 fills the buy button and keeps the product), and an
 * acknowledged purchase runs PurchaseSuccessRunnable there (toast, key_update_pro broadcast, the
 * screen closes). Pro status, restores and purchase changes are not shown on this screen. Every
 * report is dropped once the activity is finishing or destroyed.
 */
package listener;

import app.billing.BillingManager;
import app.billing.PurchasesResponseListener;
import app.export.DispatchRunnable;
import app.ui3.PurchaseSuccessRunnable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.video.videoconverter.provider.ProdActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillingListener implements app.billing.BillingListener {
    public final ProdActivity activity;

    public BillingListener(ProdActivity activity) {
        this.activity = activity;
    }

    private boolean isAlive() {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    @Override
    public void onReady() {
        BillingManager manager = activity.billingManager;
        if (!isAlive() || manager == null || manager.productList == null) {
            return;
        }
        BillingClient client = manager.billingClient;
        if (client != null) {
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(manager.productList).build();
            client.queryProductDetailsAsync(params, new PurchasesResponseListener(manager, 0));
        }
    }

    @Override
    public void onPurchasesLoaded(List purchases) {
        if (isAlive()) {
            activity.runOnUiThread(new DispatchRunnable(activity, purchases));
        }
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        if (isAlive()) {
            activity.runOnUiThread(new PurchaseSuccessRunnable(activity));
        }
    }

    @Override
    public void onProStatus(boolean isPro) {
    }

    @Override
    public void onPurchasesRestored(ArrayList purchases) {
    }

    @Override
    public void onPurchasesChanged(ArrayList purchases) {
    }

    @Override
    public void onNoPurchases() {
    }
}
