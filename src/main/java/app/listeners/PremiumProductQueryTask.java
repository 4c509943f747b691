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
import com.google.android.gms.internal.play_billing.zzbt;
import com.video.videoconverter.ui.activity.PremiumActivity;
import java.util.ArrayList;
import java.util.HashSet;

public final class PremiumProductQueryTask extends ud.h_2 implements kotlin.jvm.functions.Function2 {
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
        return ((PremiumProductQueryTask) create((pe.c0_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ja.i0_2.N(obj);
        BillingManager billingManager = this.activity.billingManager;
        if (billingManager != null) {
            ArrayList productList = billingManager.productList;
            if (productList != null) {
                s6.g_2 paramsBuilder = new s6.g_2(4);
                // An empty list is rejected before any type grouping is done.
                if (productList.isEmpty()) {
                    throw new IllegalArgumentException("Product list cannot be empty.");
                }
                // All queried products must share one product type
                HashSet productTypes = new HashSet<>();
                for (v5.n_2 product : (ArrayList<v5.n_2>) productList) {
                    // Entries typed "play_pass_subs" are left out of the type set. So two "subs"
                    // items plus one "play_pass_subs" item give a set of size 1 and pass the
                    // check.
                    if (!"play_pass_subs".equals(product.b)) {
                        productTypes.add(product.b);
                    }
                }
                if (productTypes.size() > 1) {
                    throw new IllegalArgumentException("All products should be of the same product type.");
                }
                // The converted list is stored in the builder's b field, and a null result fails
                // here instead of reaching the client.
                if ((paramsBuilder.b = zzbt.zzj(productList)) == null) {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
                na.j params = new na.j(paramsBuilder);
                v5.c_2 billingClient = billingManager.billingClient;
                if (billingClient != null) {
                    billingClient.d(params, new PurchasesResponseListener(billingManager, 0));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
