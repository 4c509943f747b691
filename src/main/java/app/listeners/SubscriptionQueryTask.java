/*
 * Coroutine body, run from PremiumActivity, that sends two requests through the billing manager's
 * client. The first is built with type "subs" and answered by a PurchasesResponseListener in mode
 * 1, then one with "inapp" in mode 2. create binds a fresh copy to the continuation, and invoke
 * runs its invokeSuspend.
 */
package app.listeners;

import app.billing.BillingManager;
import app.billing.PurchasesResponseListener;
import com.video.videoconverter.ui.activity.PremiumActivity;

public final class SubscriptionQueryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PremiumActivity activity;

    public SubscriptionQueryTask(PremiumActivity premiumActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SubscriptionQueryTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscriptionQueryTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.activity.billingManager;
        if (billingManager != null) {
            // Queries owned subscriptions, then owned in-app products
            com.android.billingclient.api.BillingClient billingClient = billingManager.billingClient;
            if (billingClient != null) {
                com.android.billingclient.api.QueryPurchasesParams.Builder paramsBuilder = com.android.billingclient.api.QueryPurchasesParams.newBuilder();
                paramsBuilder.setProductType("subs");
                billingClient.queryPurchasesAsync(paramsBuilder.build(), new PurchasesResponseListener(billingManager, 1));
            }
            // The client field is read and null-checked again for the second request. So a null
            // client skips each request on its own, not both together.
            com.android.billingclient.api.BillingClient billingClient2 = billingManager.billingClient;
            if (billingClient2 != null) {
                com.android.billingclient.api.QueryPurchasesParams.Builder paramsBuilder2 = com.android.billingclient.api.QueryPurchasesParams.newBuilder();
                paramsBuilder2.setProductType("inapp");
                billingClient2.queryPurchasesAsync(paramsBuilder2.build(), new PurchasesResponseListener(billingManager, 2));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
