/*
 * Handles the result of an acknowledge request for one purchase. With kind 0, a zero response code
 * stores pref_is_pro as true in the video_maker_preference file and reports the acknowledged
 * purchase, while any other code reports non-pro status. Other kinds only check the result and
 * read the purchase's a() without reporting anything.
 */
package app.billing;

import android.content.SharedPreferences;

import ce.j;

import com.android.billingclient.api.Purchase;

import app.billing2.a_2;
import app.billing2.f_2;

public final class ProAcknowledgeListener implements a_2 {
  public final int kind;
  public final BillingManager manager;
  public final Purchase purchase;

  public ProAcknowledgeListener(BillingManager manager, Purchase purchase, int kind) {
    this.kind = kind;
    this.manager = manager;
    this.purchase = purchase;
  }

  @Override
  public final void c(f_2 billingResult) {
    if (kind == 0) {
      j.e(billingResult, "billingResult");
      int responseCode = billingResult.a;
      BillingManager billingManager = manager;
      if (responseCode == 0) {
        billingManager.getClass();
        SharedPreferences prefs =
            billingManager.context.getSharedPreferences("video_maker_preference", 0);
        j.d(prefs, "getSharedPreferences(...)");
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
      j.e(billingResult, "result");
      manager.getClass();
      purchase.a().toString();
    }
  }
}
