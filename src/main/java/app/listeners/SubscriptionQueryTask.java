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

public final class SubscriptionQueryTask extends ud.h_2 implements kotlin.jvm.functions.Function2 {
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
        return ((SubscriptionQueryTask) create((pe.c0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ja.i0_2.N(obj);
        BillingManager billingManager = this.activity.billingManager;
        if (billingManager != null) {
            // Queries owned subscriptions, then owned in-app products
            v5.c_2 billingClient = billingManager.billingClient;
            if (billingClient != null) {
                la.g_2 paramsBuilder = new la.g_2();
                paramsBuilder.b = "subs";
                billingClient.e(paramsBuilder.b(), new PurchasesResponseListener(billingManager, 1));
            }
            // The client field is read and null-checked again for the second request. So a null
            // client skips each request on its own, not both together.
            v5.c_2 billingClient2 = billingManager.billingClient;
            if (billingClient2 != null) {
                la.g_2 paramsBuilder2 = new la.g_2();
                paramsBuilder2.b = "inapp";
                billingClient2.e(paramsBuilder2.b(), new PurchasesResponseListener(billingManager, 2));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
