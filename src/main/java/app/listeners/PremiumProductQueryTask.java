/*
 * Coroutine body, run from PremiumActivity, that checks the billing manager's product list and
 * passes it to the billing client together with a PurchasesResponseListener in mode 0. create
 * binds a fresh copy to the same activity and the new continuation, and invoke runs that copy's
 * invokeSuspend. If the manager, the list or the client is null, the body returns Unit without
 * sending anything.
 */
package app.listeners;

import app.billing.BillingManager;
import app.billing.PurchasesResponseListener;
import com.video.videoconverter.ui.activity.PremiumActivity;
import java.util.ArrayList;

public final class PremiumProductQueryTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PremiumActivity activity;

    public PremiumProductQueryTask(PremiumActivity premiumActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = premiumActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new PremiumProductQueryTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PremiumProductQueryTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.activity.billingManager;
        if (billingManager != null) {
            ArrayList productList = billingManager.productList;
            if (productList != null) {
                // setProductList rejects an empty list and a list whose products (leaving out
                // "play_pass_subs" entries) do not all share one product type.
                com.android.billingclient.api.QueryProductDetailsParams params = com.android.billingclient.api.QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                com.android.billingclient.api.BillingClient billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.queryProductDetailsAsync(params, new PurchasesResponseListener(billingManager, 0));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
