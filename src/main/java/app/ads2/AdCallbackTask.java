/*
 * A no-argument task that carries a target and a value, its work fixed by the kind. Ad callbacks
 * post it to the main thread through MainHandler; the paywall keeps one as a dialog action.
 *
 * 3 (InterstitialLoader, Holder) the interstitial was closed: the loader drops it, the Holder hears
 *   SUCCESS and the next interstitial starts loading.
 * 4 (NativeAdLoader, error) the native ad failed to load: the loader is told the error code.
 * 5 (AdCallback, ad) the rewarded ad loaded: the presenter keeps it.
 * 7 (PremiumActivity, ProductDetails) the discount dialog's "no": the offered product is bought.
 * The three-argument form is the app-open ad loaded: the manager keeps it with its load time.
 */
package app.ads2;

import android.util.Log;

import app.binding.batchexport.NativeAdLoader;

import com.android.billingclient.api.ProductDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.videoconverter.ui.activity.PremiumActivity;

import crypto.Holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdCallbackTask implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object value;

    public AdCallbackTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    public AdCallbackTask(AppOpenAdManager manager, Object ad, Object unused) {
        this.kind = -1;
        this.target = manager;
        this.value = ad;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                InterstitialLoader loader = (InterstitialLoader) target;
                loader.isShown = false;
                loader.ad = null;
                loader.context.getSharedPreferences("video_maker_preference", 0).edit()
                        .putLong("pref_last_time_show_full_ads", System.currentTimeMillis()).apply();
                if (value != null) {
                    ((Holder) value).onLoadResult(LoadResult.SUCCESS);
                }
                loader.loadAd();
                break;
            }
            case 4:
                ((NativeAdLoader) target).onAdFailedToLoad(((t8.r_2) value).getCode());
                break;
            case 5: {
                AdCallback presenter = (AdCallback) target;
                presenter.isLoading = false;
                presenter.ad = value;
                break;
            }
            case 7: {
                PremiumActivity activity = (PremiumActivity) target;
                try {
                    FirebaseAnalytics.getInstance(activity).logEvent("vc_event_premium_start_buy_on_back", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (activity.billingManager != null) {
                    // The purchase result is reported as the one bought from the back offer.
                    activity.closingOnBack = true;
                    activity.billingManager.launchPurchaseFlow(activity, (ProductDetails) value);
                }
                break;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Log.d(AppOpenAdManager.TAG, "onAdLoaded");
                manager.isLoading = false;
                manager.appOpenAd = value;
                manager.loadTime = System.currentTimeMillis();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
