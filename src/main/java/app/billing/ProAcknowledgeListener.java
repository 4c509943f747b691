/*
 * Handles the result of an acknowledge request for one purchase. With kind 0, a zero response code
 * stores pref_is_pro as true in the video_maker_preference file and reports the acknowledged
 * purchase, while any other code reports non-pro status. Other kinds only check the result and
 * read the purchase's products without reporting anything.
 */
package app.billing;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

public final class ProAcknowledgeListener implements AcknowledgePurchaseResponseListener {
  public final int kind;
  public final BillingManager manager;
  public final Purchase purchase;

  public ProAcknowledgeListener(BillingManager manager, Purchase purchase, int kind) {
    this.kind = kind;
    this.manager = manager;
    this.purchase = purchase;
  }

  @Override
  public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
    if (kind == 0) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      int responseCode = billingResult.getResponseCode();
      BillingManager billingManager = manager;
      if (responseCode == 0) {
        billingManager.getClass();
        SharedPreferences prefs =
            billingManager.context.getSharedPreferences("video_maker_preference", 0);
        Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        // apply() updates the in-memory preferences at once and writes to disk later, so the flag
        // is readable before the listener is called.
        prefs.edit().putBoolean("pref_is_pro", true).apply();
        BillingListener listener = billingManager.listener;
        if (listener != null) {
          listener.onPurchaseAcknowledged(purchase);
        }
      } else {
        BillingListener listener = billingManager.listener;
        if (listener != null) {
          listener.onProStatus(false);
        }
      }
    } else {
      Intrinsics.checkNotNullParameter(billingResult, "result");
      manager.getClass();
      purchase.getProducts().toString();
    }
  }
}
