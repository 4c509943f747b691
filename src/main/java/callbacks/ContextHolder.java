/*
 * A small callback whose role is fixed by the kind its creator passes; target is the object it
 * serves (InterstitialLoader reads it to reach its splash listener).
 *
 * Kind 2 (InterstitialLoader.loadAd): the interstitial's load result. Both results go to the main
 * thread through MainHandler. A loaded ad is kept by the loader. A failed load clears the loading
 * flag; a waiting splash listener is then sent onward the way the loader does when ads are not
 * allowed (its local isPro flag only makes navigateNext skip the paywall; the stored pro state is
 * untouched), and with no listener the loader tries again, up to three times, 3, 6 and 9 seconds
 * later.
 *
 * Kind 9 (PhotoViewActivity): the close animation ended; the viewer finishes without a transition.
 *
 * Kind 17 (SelectAudioActivity): the banner loader's callback; a banner that failed takes the
 * banner area and its "ad loading" text off the screen, as on Home.
 *
 * Kind 18 (SelectMediaActivity): the "leave this task?" dialog was confirmed; as when no question
 * is needed, an interstitial may show and the current fragment is popped.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import ads.response.f_2;
import ads.response.r_2;

import app.ads.ui.CancelableAction;
import app.ads2.BannerAdLoader;
import app.ads2.InterstitialLoader;
import app.ads2.MainHandler;
import app.binding.batch.SelectAudioBinding;
import app.dialog.AppStateUtils;
import app.dialog.OnFinishedCallback;

import com.video.videoconverter.ui.activity.SplashActivity;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import kotlin.Unit;

public final class ContextHolder implements f_2, OnFinishedCallback, BannerAdLoader.Listener, CancelableAction {
    private static final int MAX_LOAD_RETRIES = 3;

    public final Object target;
    public final int kind;

    public ContextHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2: the interstitial loaded. */
    @Override
    public void onAdLoaded(Object ad) {
        final InterstitialLoader loader = (InterstitialLoader) target;
        MainHandler.post(() -> {
            loader.isLoading = false;
            loader.retryCount = 0;
            loader.ad = (z8.a_2) ad;
            return Unit.INSTANCE;
        });
    }

    /** Kind 2: the interstitial failed to load. */
    @Override
    public void onAdFailedToLoad(r_2 loadAdError) {
        final InterstitialLoader loader = (InterstitialLoader) target;
        MainHandler.post(() -> {
            loader.isLoading = false;
            Log.w("InterstitialLoader", "onAdFailedToLoad: " + loadAdError);
            ContextHolder holder = loader.listener;
            if (holder != null) {
                SplashActivity splashActivity = (SplashActivity) holder.target;
                if (!splashActivity.isDestroyed() && !splashActivity.isFinishing()) {
                    Log.w(splashActivity.TAG, "onAdFailedToLoad");
                    splashActivity.isPro = true;
                    splashActivity.navigateNext();
                }
            } else if (loader.retryCount < MAX_LOAD_RETRIES) {
                loader.retryCount++;
                loader.handler.postDelayed(loader.loadRetryTask, loader.retryCount * 3000L);
            }
            return Unit.INSTANCE;
        });
    }

    /** Kind 9: the viewer's close animation ended. */
    @Override
    public void onFinished() {
        Activity activity = (Activity) target;
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** Kind 17: the banner loaded. */
    @Override
    public void onAdLoaded() {
    }

    /** Kind 17: the banner failed to load; the banner area and its loading text go. */
    @Override
    public void onAdFailed(int code) {
        SelectAudioActivity activity = (SelectAudioActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SelectAudioBinding binding = activity.getBinding();
        binding.layoutBannerAdAudio.setVisibility(View.GONE);
        binding.textAdLoading.setVisibility(View.GONE);
    }

    /** Kind 18: leaving the current task was confirmed. */
    @Override
    public void execute() {
        SelectMediaActivity activity = (SelectMediaActivity) target;
        AppStateUtils.showInterstitial(activity, activity.getAdCooldown());
        try {
            activity.getSupportFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
