/*
 * Callbacks through which BillingManager and its result listeners report readiness, pro status and
 * purchase lists.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public interface BillingListener {
  void onReady();

  void onProStatus(boolean isPro);

  void onPurchasesRestored(ArrayList purchases);

  void onPurchaseAcknowledged(Purchase purchase);

  void onPurchasesChanged(ArrayList purchases);

  void onPurchasesLoaded(List purchases);

  void onNoPurchases();
}
