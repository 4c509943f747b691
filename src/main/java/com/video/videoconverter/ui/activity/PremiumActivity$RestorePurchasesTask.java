/*
 * A two-argument task, run from the restore control, that asks the billing client for the user's
 * existing purchases. It makes two purchase queries, one with product type "subs" and one with
 * "inapp". Each query has its own listener, and each listener gets the BillingManager and a true
 * flag. Results come back through those listeners and not through this task's return value, which
 * is always m_2.a. Nothing happens when the activity has no BillingManager.
 */
package com.video.videoconverter.ui.activity;

import android.support.v4.media.b_2;

import billing.BillingManager;
import billing.InAppPurchasesResponseListener;
import billing.SubsPurchasesResponseListener;

import e.a_2;

import ja.m_2;

import app.coroutine.d_2;

import n2.k_2;

import na.e_2;
import na.h_2;

import sa.p;

@e_2(c = "com.video.videoconverter.ui.activity.PremiumActivity$initViews$4$1", f = "PremiumActivity.kt", l = {}, m = "invokeSuspend")
public final class PremiumActivity$RestorePurchasesTask extends h_2 implements p {

    public final PremiumActivity activity;

    public PremiumActivity$RestorePurchasesTask(PremiumActivity activity, d_2<? super PremiumActivity$RestorePurchasesTask> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        return (d_2<m_2>) (d_2) new PremiumActivity$RestorePurchasesTask(activity, (d_2) continuation);
    }

    // The client field is read again before the second query, and each query has its own null
    // check. A null client skips that query only.
    @Override
    public final Object i(Object p0) {
        a_2.x(p0);
        BillingManager manager = activity.billingManager;
        if (manager != null) {
            b_2 client = manager.billingClient;
            if (client != null) {
                k_2.a_2 subParams = new k_2.a_2();
                subParams.a = "subs";
                // The "subs" query goes first. Both calls pass true to their listener, which marks
                // these results as coming from this task.
                client.b(subParams.a(), new SubsPurchasesResponseListener(manager, true));
            }
            b_2 client1 = manager.billingClient;
            if (client1 != null) {
                k_2.a_2 inAppParams = new k_2.a_2();
                inAppParams.a = "inapp";
                client1.b(inAppParams.a(), new InAppPurchasesResponseListener(manager, true));
            }
        }
        return m_2.a;
    }

    @Override
    public Object j(Object p1, Object p2) {
        d_2 continuation = (d_2) p2;
        PremiumActivity$RestorePurchasesTask task = new PremiumActivity$RestorePurchasesTask(activity, continuation);
        m_2 unit = m_2.a;
        // j builds a new task bound to the given continuation and runs its i body at once with
        // m_2.a. That makes the same two queries as a resumed i.
        task.i(unit);
        return unit;
    }
}
