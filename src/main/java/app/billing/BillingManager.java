/*
 * Wraps a billing client bound to an activity. connectIfNeeded builds the client on first use and
 * then either reports readiness or starts a single connection. retryConnection reschedules
 * attempts with growing delays. launchPurchaseFlow turns one product's details into flow
 * parameters, and the acknowledge methods send requests whose results reach
 * ProAcknowledgeListener. Every report goes through the listener field, and reports are dropped
 * while it is null.
 */
package app.billing;

import app.export.RunnableTask;
import app.util.BatchExportPresenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.video.videoconverter.base.BaseActivity2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingManager {
  public final BaseActivity2<?> context;
  public final PurchasesUpdatedListener updateListener;
  /**
   * Null until buildClient runs; each use checks for null and quietly skips the call.
   */
  public BillingClient billingClient;
  public BillingListener listener;
  /**
   * Set when a connection starts, so repeated connectIfNeeded calls do not start a second one.
   */
  public boolean connecting;
  /**
   * The QueryProductDetailsParams.Product entries that the screen's product query asks for.
   */
  public ArrayList productList;
  public final Handler handler;
  public int retryCount;

  public BillingManager(BaseActivity2<?> context, PurchasesUpdatedListener updateListener) {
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

    BillingClient client = this.billingClient;
    // The client counts as ready when isReady() is true; then only onReady is reported and no
    // connection is started.
    if (client != null && client.isReady()) {
      BillingListener readyListener = this.listener;
      if (readyListener != null) {
        readyListener.onReady();
      }
    } else if (!this.connecting) {
      this.connecting = true;
      BillingClient connectingClient = this.billingClient;
      if (connectingClient != null) {
        // startConnection receives a BatchExportPresenter tied to this manager; because
        // connecting is already true, a call arriving in the meantime does nothing.
        connectingClient.startConnection(new BatchExportPresenter(this, 2));
      }
    }
  }

  public final void buildClient() {
    BaseActivity2<?> activity = this.context;
    BillingClient.Builder builder = BillingClient.newBuilder(activity);
    builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
    builder.setListener(this.updateListener);
    this.billingClient = builder.build();
  }

  /**
   * Builds parameters for exactly one product. For type subs, the one-time offer token that
   * setProductDetails takes is replaced by the token of the first subscription offer, and an
   * empty token throws. Other types keep the one-time offer token if there is one. The flow
   * starts only if billingClient exists.
   */
  public final void launchPurchaseFlow(Activity activity, ProductDetails productDetails) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(productDetails, "productDetails");
    List productDetailsParamsList = new ArrayList();
    BillingFlowParams.ProductDetailsParams params;
    if (Intrinsics.areEqual(productDetails.getProductType(), "subs")) {
      BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
      paramsBuilder.setProductDetails(productDetails);

      List offers = productDetails.getSubscriptionOfferDetails();
      Intrinsics.checkNotNull(offers);
      // Only the first subscription offer is used; an empty list makes get(0) throw.
      String offerToken = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
      if (TextUtils.isEmpty(offerToken)) {
        throw new IllegalArgumentException("offerToken can not be empty");
      }

      paramsBuilder.setOfferToken(offerToken);
      params = paramsBuilder.build();
      productDetailsParamsList.add(params);
    } else {
      BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
      paramsBuilder.setProductDetails(productDetails);

      params = paramsBuilder.build();
      productDetailsParamsList.add(params);
    }

    List paramsList = new ArrayList(productDetailsParamsList);
    boolean empty = paramsList.isEmpty();
    if (!empty) {
      Iterator iterator = paramsList.iterator();

      while (iterator.hasNext()) {
        BillingFlowParams.ProductDetailsParams productDetailsParams = (BillingFlowParams.ProductDetailsParams) iterator.next();
        if (productDetailsParams == null) {
          throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
        }
      }

      BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
      // Both old-purchase inputs are literal nulls, so oldPurchaseGiven is always false and the
      // exception below never fires here.
      boolean oldPurchaseGiven = !TextUtils.isEmpty((CharSequence) null) || !TextUtils.isEmpty((CharSequence) null);
      boolean noExternalTransactionId = TextUtils.isEmpty((CharSequence) null);
      if (oldPurchaseGiven && !noExternalTransactionId) {
        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      }

      flowParamsBuilder.setProductDetailsParamsList(paramsList);
      BillingFlowParams flowParams = flowParamsBuilder.build();
      BillingClient client = this.billingClient;
      if (client != null) {
        client.launchBillingFlow(activity, flowParams);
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
      if (!((Purchase) element).isAcknowledged()) {
        unacknowledged.add(element);
      }
    }

    Iterator pending = unacknowledged.iterator();

    while (pending.hasNext()) {
      Object element = pending.next();
      Purchase purchase = (Purchase) element;
      String token = purchase.getPurchaseToken();
      if (token == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      } else {
        AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
        BillingClient client = this.billingClient;
        if (client != null) {
          client.acknowledgePurchase(acknowledgeParams, new ProAcknowledgeListener(this, purchase, 1));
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
    String token = purchase.getPurchaseToken();
    if (token == null) {
      throw new IllegalArgumentException("Purchase token must be set");
    } else {
      AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
      BillingClient client = this.billingClient;
      if (client != null) {
        client.acknowledgePurchase(acknowledgeParams, new ProAcknowledgeListener(this, purchase, 0));
      }
    }
  }

  /**
   * A purchase handed back by the purchase flow. Only a bought one is acknowledged, through
   * acknowledgePurchase (kind 0, which stores pro on success); a pending one waits for a later
   * update.
   */
  public final void handlePurchase(Purchase purchase) {
    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
      acknowledgePurchase(purchase);
    }
  }
}
