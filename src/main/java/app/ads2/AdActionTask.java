/*
 * A no-argument task whose work is fixed by the kind given with its target. Ad callbacks post it
 * to the main thread through MainHandler; screens keep it as a stored action.
 *
 * 1  (InterstitialLoader) the interstitial is on screen: the loader is marked shown and the show
 *    time is stored for the cooldown (pref_last_time_show_full_ads).
 * 3  (AdCallback) the rewarded load failed: the presenter stops loading and holds no ad.
 * 10 (PremiumActivity) the discount dialog's "yes": the paywall closes.
 * 11 (SplashActivity) the splash ad step is over: the splash moves on.
 * 12 (BaseMediaFragment) playback reached the end: the player goes back to the trim start (trim
 *    mode) or to 0, and pauses.
 * 13 (VideoConverterFragment) a free user picked a premium frame rate: the paywall opens
 *    (PremiumActivity in the special region, else ProdActivity).
 * The three-argument form is the app-open load failure: the manager stops loading.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.media3.common.Player;

import app.dialog.AppStateUtils;

import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.BaseMediaFragment;
import studio.VideoConverterFragment;
import studio.VideoExtractFragment;

import video.timeline.TrimMode;

public final class AdActionTask implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object ad;
    public final Object error;

    public AdActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.ad = null;
        this.error = null;
    }

    public AdActionTask(AppOpenAdManager manager, Object ad, Object error) {
        this.kind = -1;
        this.target = manager;
        this.ad = ad;
        this.error = error;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                InterstitialLoader loader = (InterstitialLoader) target;
                loader.isShown = true;
                loader.context.getSharedPreferences("video_maker_preference", 0).edit()
                        .putLong("pref_last_time_show_full_ads", System.currentTimeMillis()).apply();
                break;
            }
            case 3: {
                AdCallback presenter = (AdCallback) target;
                presenter.isLoading = false;
                presenter.ad = null;
                break;
            }
            case 10:
                ((PremiumActivity) target).finish();
                break;
            case 11: {
                SplashActivity splashActivity = (SplashActivity) target;
                if (!splashActivity.isDestroyed() && !splashActivity.isFinishing()) {
                    splashActivity.navigateNext();
                }
                break;
            }
            case 12: {
                BaseMediaFragment fragment = (BaseMediaFragment) target;
                Player player = fragment.playerController;
                if (player != null) {
                    long position = 0L;
                    if (fragment instanceof VideoExtractFragment
                            && ((VideoExtractFragment) fragment).getTrimMode() == TrimMode.TRIM) {
                        position = ((VideoExtractFragment) fragment).playPosition;
                    }
                    player.seekTo(position);
                    player.setPlayWhenReady(false);
                }
                break;
            }
            case 13: {
                VideoConverterFragment fragment = (VideoConverterFragment) target;
                Context context = fragment.requireContext();
                if (AppStateUtils.isSpecialRegion(context)) {
                    fragment.startActivity(new Intent(context, PremiumActivity.class));
                } else {
                    fragment.startActivity(new Intent(context, ProdActivity.class).putExtra("extra_open_premium", false));
                }
                break;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Log.w(AppOpenAdManager.TAG, "onAdFailedToLoad: " + error);
                manager.isLoading = false;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
