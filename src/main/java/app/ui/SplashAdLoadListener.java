/*
 * Moves the splash screen on once the splash ad either loads or fails. Both paths log, set
 * adFlowFinished and call continueToNextScreen, and both do nothing when the activity is already
 * finishing or destroyed.
 */
package app.ui;

import android.util.Log;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.ads.SplashAdLoader;

public final class SplashAdLoadListener implements SplashAdLoader.Listener {

    public final SplashActivity activity;

    @Override
    public void onAdFailedToLoad(int i) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Log.w(activity.tag, "onAdFailedToLoad");
            activity.adFlowFinished = true;
            activity.continueToNextScreen();
        }

    }

    @Override
    public void onAdLoaded() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            Log.w(activity.tag, "onAdLoaded");
            activity.adFlowFinished = true;
            activity.continueToNextScreen();
        }

    }

    public SplashAdLoadListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

}
