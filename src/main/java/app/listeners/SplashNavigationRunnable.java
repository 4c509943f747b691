/*
 * Runnable posted against SplashActivity that starts consent and ads if nothing has settled the
 * splash outcome yet. Both kinds run the same check. consentChecked is shared with
 * PurchaseCheckRunnable, so whichever passes the check first starts the next step and later runs
 * return without effect.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.SplashActivity;

public final class SplashNavigationRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public SplashNavigationRunnable(SplashActivity splashActivity, int i) {
        this.kind = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int n = SplashActivity.DEFAULT_FLAG;
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed() && !splashActivity.hasNavigated && !splashActivity.consentChecked) {
                    // Setting consentChecked before calling initConsentAndAds keeps a second run
                    // from starting it again.
                    splashActivity.consentChecked = true;
                    splashActivity.initConsentAndAds();
                }
                return;
            }
            default: {
                int n = SplashActivity.DEFAULT_FLAG;
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed() && !splashActivity.hasNavigated && !splashActivity.consentChecked) {
                    splashActivity.consentChecked = true;
                    splashActivity.initConsentAndAds();
                }
                return;
            }
        }
    }
}
