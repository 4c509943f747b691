/*
 * Receives purchase query results, drops every purchase whose purchaseState is 4, and on success
 * acknowledges the rest through the BillingManager before notifying its listener. Kind 1 reports
 * the outcome as a restore: onPurchasesRestored, or onProStatus(false) when nothing remains. Any
 * other kind reports a change: onPurchasesChanged, or onNoPurchases.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchasesQueryListener implements PurchasesResponseListener {
  public final int kind;
  public final BillingManager manager;

  public PurchasesQueryListener(BillingManager manager, int kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
    if (kind != 1) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchases, "list");
      ArrayList pro = new ArrayList();
      Iterator it = purchases.iterator();

      while (it.hasNext()) {
        Object element = it.next();
        // A raw purchaseState of 4 reads as PENDING, and an absent one as PURCHASED, so such
        // purchases are kept; for example, inputs with states 1 and 4 leave only the first in pro.
        if (((Purchase) element).getPurchaseState() != Purchase.PurchaseState.PENDING) {
          pro.add(element);
        }
      }

      BillingManager billingManager = manager;
      billingManager.getClass();
      purchases.size();
      pro.size();
      int responseCode = billingResult.getResponseCode();
      // A non-zero response code and an empty filtered list both take the else branch, even when
      // the raw list had entries.
      if (responseCode == 0 && !pro.isEmpty()) {
        // acknowledgePurchases only sends requests for entries still unacknowledged; the listener
        // receives the full filtered list either way.
        billingManager.acknowledgePurchases(pro);
        BillingListener changedListener = billingManager.listener;
        if (changedListener != null) {
          changedListener.onPurchasesChanged(pro);
        }
      } else {
        BillingListener emptyListener = billingManager.listener;
        if (emptyListener != null) {
          emptyListener.onNoPurchases();
        }
      }
    } else {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      Intrinsics.checkNotNullParameter(purchases, "list");
      ArrayList pro = new ArrayList();
      Iterator it = purchases.iterator();

      while (it.hasNext()) {
        Object element = it.next();
        if (((Purchase) element).getPurchaseState() != Purchase.PurchaseState.PENDING) {
          pro.add(element);
        }
      }

      BillingManager billingManager = manager;
      billingManager.getClass();
      purchases.size();
      pro.size();
      int responseCode = billingResult.getResponseCode();
      if (responseCode == 0 && !pro.isEmpty()) {
        billingManager.acknowledgePurchases(pro);
        BillingListener restoredListener = billingManager.listener;
        if (restoredListener != null) {
          restoredListener.onPurchasesRestored(pro);
        }
      } else {
        BillingListener statusListener = billingManager.listener;
        if (statusListener != null) {
          statusListener.onProStatus(false);
        }
      }
    }
  }
}
