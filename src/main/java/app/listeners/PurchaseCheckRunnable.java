/*
 * Handles one of two purchase-query results on SplashActivity and chooses between pro navigation
 * and the non-pro path. A code 0 with at least one purchase stores pref_is_pro as true and
 * navigates at once. Otherwise the runnable records which query has finished, and only once both
 * have finished does it store false and call initConsentAndAds. consentChecked is set before
 * either outcome, so the decision is made once.
 */
package app.listeners;

import android.content.SharedPreferences;

import com.video.videoconverter.ui.activity.SplashActivity;

import java.util.ArrayList;

public final class PurchaseCheckRunnable implements Runnable {
    public final SplashActivity activity;
    public final boolean isPrimary;
    public final com.android.billingclient.api.BillingResult result;
    public final ArrayList purchases;

    public PurchaseCheckRunnable(SplashActivity splashActivity, boolean z, com.android.billingclient.api.BillingResult billingResult, ArrayList arrayList) {
        this.activity = splashActivity;
        this.isPrimary = z;
        this.result = billingResult;
        this.purchases = arrayList;
    }

    @Override
    public final void run() {
        int n = SplashActivity.DEFAULT_FLAG;
        SplashActivity splashActivity = this.activity;
        // A finishing or destroyed activity, a completed navigation, or an earlier decision makes
        // the whole run a no-op.
        if (!(splashActivity.isFinishing() || splashActivity.isDestroyed() || splashActivity.hasNavigated || splashActivity.consentChecked)) {
            com.android.billingclient.api.BillingResult billingResult = this.result;
            int responseCode = billingResult.getResponseCode();
            ArrayList arrayList = this.purchases;
            arrayList.size();
            // Code 0 with an empty list counts as not pro. Code 0 with one purchase goes pro even
            // if the other query has not answered yet.
            if (billingResult.getResponseCode() == 0 && !arrayList.isEmpty()) {
                splashActivity.consentChecked = true;
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("video_maker_preference", 0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                sharedPreferences.edit().putBoolean("pref_is_pro", true).apply();
                splashActivity.isPro = true;
                splashActivity.navigateNext();
            } else {
                // Both purchase queries must finish before continuing as a non-pro user
                if (this.isPrimary) {
                    splashActivity.initialized = true;
                } else {
                    splashActivity.adShown = true;
                }
                if (splashActivity.initialized && splashActivity.adShown && !splashActivity.isFinishing() && !splashActivity.isDestroyed() && !splashActivity.hasNavigated && !splashActivity.consentChecked) {
                    splashActivity.consentChecked = true;
                    SharedPreferences sharedPreferences2 = splashActivity.getSharedPreferences("video_maker_preference", 0);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    sharedPreferences2.edit().putBoolean("pref_is_pro", false).apply();
                    splashActivity.initConsentAndAds();
                }
            }
        }
    }
}
