package app.ui;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.billing.ProductsUpdateTask;

import n2.e_2;
import n2.h_2;

import java.util.List;

public final class SplashProductListener implements h_2 {

    public final SplashActivity activity;

    public SplashProductListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(e_2 billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        // Results for an inactive activity are dropped. Otherwise the update task is sent to the
        // UI thread, whatever thread this callback arrives on.
        if (splashActivity.isActive()) {
            splashActivity.runOnUiThread(new ProductsUpdateTask(billingResult, list, splashActivity, 1));
        }
    }
}
