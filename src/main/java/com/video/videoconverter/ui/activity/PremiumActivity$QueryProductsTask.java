/*
 * A two-argument task object, started as queryJob from the billing listener's onBillingClientReady
 * in PremiumActivity, that asks the activity's BillingManager to query product details. It keeps
 * only the activity reference. Method a builds a copy bound to a new continuation. Methods i and j
 * both make the query call and return m_2.a. If billingManager is null at run time, neither does
 * anything.
 */
package com.video.videoconverter.ui.activity;

import billing.BillingManager;

import e.a_2;

import ja.m_2;

import app.coroutine.d_2;

import na.e_2;
import na.h_2;

import sa.p;

@e_2(c = "com.video.videoconverter.ui.activity.PremiumActivity$initViews$1$onBillingClientReady$1", f = "PremiumActivity.kt", l = {}, m = "invokeSuspend")
public final class PremiumActivity$QueryProductsTask extends h_2 implements p {
    public final PremiumActivity activity;

    public PremiumActivity$QueryProductsTask(PremiumActivity activity, d_2<? super PremiumActivity$QueryProductsTask> continuation) {
        super(2, (d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final d_2<m_2> a(Object obj, d_2<?> continuation) {
        return (d_2<m_2>) (d_2) new PremiumActivity$QueryProductsTask(activity, (d_2) continuation);
    }

    @Override
    public final Object i(Object obj) {
        a_2.x(obj);
        BillingManager manager = activity.billingManager;
        if (manager != null) {
            manager.queryProductDetails();
        }
        return m_2.a;
    }

    // j constructs a fresh task but does not use it, then does the same work as i inline on the
    // same activity, so both entry points issue one queryProductDetails call.
    @Override
    public Object j(Object p1, Object p2) {
        d_2 continuation = (d_2) p2;
        PremiumActivity target = activity;
        new PremiumActivity$QueryProductsTask(target, continuation);
        m_2 unit = m_2.a;
        a_2.x(unit);
        BillingManager manager = target.billingManager;
        if (manager != null) {
            manager.queryProductDetails();
        }
        return unit;
    }
}
