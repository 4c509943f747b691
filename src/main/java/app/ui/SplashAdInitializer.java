/*
 * Runs when the Mobile Ads SDK finishes initializing. It creates the process-wide splash ad
 * loader, wires it to report back to the splash screen and starts loading.
 */
package app.ui;

import com.video.videoconverter.ui.activity.SplashActivity;

import app.ads.SplashAdHolder;
import app.ads.SplashAdLoader;

public final class SplashAdInitializer implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {

    public final SplashActivity activity;

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
        SplashActivity activity = this.activity;
        SplashAdHolder holder = SplashAdHolder.INSTANCE;
        SplashAdLoadListener listener = new SplashAdLoadListener(activity);
        // Locking the holder makes the null check and the assignment one step for any code that
        // takes the same lock, so two callbacks cannot both create a loader.
        synchronized (holder) {
            // Only the first initialization creates and starts the splash ad loader.
            if (SplashAdHolder.splashAdLoader == null) {
                SplashAdLoader loader = new SplashAdLoader(activity);
                SplashAdHolder.splashAdLoader = loader;
                // The listener is attached before loadAd so that it is in place when loading
                // begins.
                loader.listener = listener;
                loader.loadAd();
            }
        }
    }

    public SplashAdInitializer(SplashActivity activity) {
        this.activity = activity;
    }

}
