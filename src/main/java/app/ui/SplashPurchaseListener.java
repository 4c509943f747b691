package app.ui;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.billing.PurchasesUpdateTask;

import n2.e_2;
import n2.h_2;

import java.util.List;

public final class SplashPurchaseListener implements h_2 {

    public final SplashActivity activity;

    @Override
    public final void a(e_2 billingResult, List list) {
        SplashActivity activity = this.activity;
        // Results for an inactive activity are dropped. Otherwise the update task is sent to the
        // UI thread, whatever thread this callback arrives on.
        if (activity.isActive()) {
            activity.runOnUiThread(new PurchasesUpdateTask(billingResult, list, activity, 1));
        }
    }

    public SplashPurchaseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
