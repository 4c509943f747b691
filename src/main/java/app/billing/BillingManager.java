/*
 * Wraps a billing client bound to an activity. connectIfNeeded builds the client on first use and
 * then either reports readiness or starts a single connection. retryConnection reschedules
 * attempts with growing delays. launchPurchaseFlow turns one product's details into flow
 * parameters, and the acknowledge methods send requests whose results reach
 * ProAcknowledgeListener. Every report goes through the listener field, and reports are dropped
 * while it is null.
 */
package app.billing;

import app.util.d_2;

import app.export.RunnableTask;
import app.util.BatchExportPresenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import ce.j;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;
import com.video.videoconverter.base.BaseActivity2;

import g1.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import l1.v_2;

import app.measurement.tasks.d0_2;
import app.measurement.tasks.e0_2;

import app.billing2.b_2;
import app.billing2.c_2;
import app.billing2.e_2;
import app.billing2.k;
import app.billing2.m_2;

public final class BillingManager {
  public final BaseActivity2 context;
  public final m_2 updateListener;
  /**
   * Null until buildClient runs; each use checks for null and quietly skips the call.
   */
  public c_2 billingClient;
  public BillingListener listener;
  /**
   * Set when a connection starts, so repeated connectIfNeeded calls do not start a second one.
   */
  public boolean connecting;
  public ArrayList purchases;
  public final Handler handler;
  public int retryCount;

  public BillingManager(BaseActivity2 context, m_2 updateListener) {
    this.context = context;
    this.updateListener = updateListener;
    this.handler = new Handler(Looper.getMainLooper());
  }

  public static final void retryConnection(BillingManager manager) {
    if (manager.retryCount < 3) {
      manager.retryCount = manager.retryCount + 1;
      // The delay grows linearly: 3000 ms for the first retry, 6000 ms for the second and 9000 ms
      // for the third, after which further calls only log.
      long delay = (long) manager.retryCount * 3000L;
      manager.handler.postDelayed(new RunnableTask(manager, 6), delay);
    } else {
      Log.e("BillingUtils", "Max retry attempts reached. Giving up.");
    }
  }

  public final void connectIfNeeded() {
    if (this.billingClient == null) {
      this.buildClient();
    }

    c_2 client = this.billingClient;
    // The client counts as ready when either its y flag or q() is true; then only onReady is
    // reported and no connection is started.
    if (client != null && (client.y || client.q())) {
      BillingListener readyListener = this.listener;
      if (readyListener != null) {
        readyListener.onReady();
      }
    } else if (!this.connecting) {
      this.connecting = true;
      c_2 connectingClient = this.billingClient;
      if (connectingClient != null) {
        // f receives a BatchExportPresenter tied to this manager; because connecting is already
        // true, a call arriving in the meantime does nothing.
        connectingClient.f(new BatchExportPresenter(this, 2));
      }
    }
  }

  public final void buildClient() {
    BaseActivity2 activity = this.context;
    b_2 builder = new b_2(activity);
    builder.a = new e0_2(15);
    builder.d = true;
    builder.c = this.updateListener;
    this.billingClient = builder.a();
  }

  /**
   * Builds parameters for exactly one product. For type subs, the token taken from a() is replaced
   * by the token of the first entry of h, and an empty token throws. Other types keep the a()
   * token if there is one. The flow starts only if billingClient exists.
   */
  public final void launchPurchaseFlow(Activity activity, k productDetails) {
    j.e(activity, "activity");
    j.e(productDetails, "productDetails");
    List productDetailsParamsList = new ArrayList();
    e_2 params;
    if (j.a(productDetails.d, "subs")) {
      v_2 paramsBuilder = new v_2(29, false);
      paramsBuilder.b = productDetails;
      if (productDetails.a() != null) {
        productDetails.a().getClass();
        String defaultOfferToken = productDetails.a().a;
        if (defaultOfferToken != null) {
          paramsBuilder.c = defaultOfferToken;
        }
      }

      List offers = productDetails.h;
      j.b(offers);
      // Only the first offer in h is used; an empty list makes get(0) throw.
      String offerToken = ((v5.j) offers.get(0)).c;
      if (TextUtils.isEmpty(offerToken)) {
        throw new IllegalArgumentException("offerToken can not be empty");
      }

      paramsBuilder.c = offerToken;
      zzbg.zzc((k) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
      params = new e_2(paramsBuilder);
      productDetailsParamsList.add(params);
    } else {
      v_2 paramsBuilder = new v_2(29, false);
      paramsBuilder.b = productDetails;
      if (productDetails.a() != null) {
        productDetails.a().getClass();
        String offerToken = productDetails.a().a;
        if (offerToken != null) {
          paramsBuilder.c = offerToken;
        }
      }

      zzbg.zzc((k) paramsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
      params = new e_2(paramsBuilder);
      productDetailsParamsList.add(params);
    }

    List paramsList = new ArrayList(productDetailsParamsList);
    boolean empty = paramsList.isEmpty();
    if (!empty) {
      Iterator iterator = paramsList.iterator();

      while (iterator.hasNext()) {
        e_2 productDetailsParams = (e_2) iterator.next();
        if (productDetailsParams == null) {
          throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
      }

      d_2 flowParams = new d_2();
      flowParams.a = !paramsList.isEmpty() && !((e_2) paramsList.get(0)).a.b.optString("packageName").isEmpty();
      // Both old-purchase inputs are literal nulls, so oldPurchaseGiven is always false and the
      // exception below never fires here.
      boolean oldPurchaseGiven = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null);
      boolean noExternalTransactionId = TextUtils.isEmpty((CharSequence) null);
      if (oldPurchaseGiven && !noExternalTransactionId) {
        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      }

      flowParams.b = new d0_2(15);
      flowParams.d = new ArrayList();
      flowParams.c = zzbt.zzj(paramsList);
      c_2 client = this.billingClient;
      if (client != null) {
        client.c(activity, flowParams);
      }

    } else {
      throw new IllegalArgumentException("Details of the products must be provided.");
    }
  }

  /**
   * Keeps purchases whose acknowledged flag is false; a missing flag defaults to true, so those
   * purchases are skipped. Each remaining purchase is sent with kind 1, whose listener reports
   * nothing. A null token throws and leaves later purchases unsent.
   */
  public final void acknowledgePurchases(ArrayList purchases) {
    ArrayList unacknowledged = new ArrayList();
    Iterator it = purchases.iterator();

    while (it.hasNext()) {
      Object element = it.next();
      if (!((Purchase) element).c.optBoolean("acknowledged", true)) {
        unacknowledged.add(element);
      }
    }

    Iterator pending = unacknowledged.iterator();

    while (pending.hasNext()) {
      Object element = pending.next();
      Purchase purchase = (Purchase) element;
      String token = purchase.b();
      if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      } else {
        o_2 acknowledgeParams = new o_2();
        acknowledgeParams.a = token;
        c_2 client = this.billingClient;
        if (client != null) {
          client.a(acknowledgeParams, new ProAcknowledgeListener(this, purchase, 1));
        }
      }
    }
  }

  /**
   * Sends one request with kind 0, so a zero response sets the pro preference and reports
   * onPurchaseAcknowledged; unlike acknowledgePurchases, it does not check the acknowledged flag
   * first.
   */
  public final void acknowledgePurchase(Purchase purchase) {
    String token = purchase.b();
    if (token == null) {
      throw new IllegalArgumentException("Purchase token must be set");
    } else {
      o_2 acknowledgeParams = new o_2();
      acknowledgeParams.a = token;
      c_2 client = this.billingClient;
      if (client != null) {
        client.a(acknowledgeParams, new ProAcknowledgeListener(this, purchase, 0));
      }
    }
  }
}
