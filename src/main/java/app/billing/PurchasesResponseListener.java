/*
 * Receives the answers to the paywall's billing queries for a BillingManager, by the kind its
 * caller passes. Kind 0 (PremiumProductQueryTask, and the product query of ProdActivity's
 * listener) answers a product-details query: with response code 0 the product list goes to the
 * manager's listener as onPurchasesLoaded, otherwise nothing is reported and the prices stay in
 * their loading state. Kinds 1 and 2 (SubscriptionQueryTask: owned subscriptions, then owned
 * in-app products) answer a purchases query and are handled as PurchasesQueryListener of the same
 * kind handles them: pending purchases are dropped, the rest acknowledged and reported (kind 1 as
 * a restore).
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchasesResponseListener implements com.android.billingclient.api.PurchasesResponseListener, ProductDetailsResponseListener {
    public final int kind;
    public final BillingManager manager;

    public PurchasesResponseListener(BillingManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        if (billingResult.getResponseCode() == 0) {
            BillingListener listener = manager.listener;
            if (listener != null) {
                listener.onPurchasesLoaded(list);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        new PurchasesQueryListener(manager, kind).onQueryPurchasesResponse(billingResult, list);
    }
}
