/*
 * Main-thread follow-up when the rewarded "watch ad" request loaded its ad (kind 2): the presenter
 * keeps the ad and stops loading, and, if the audio picker that asked for it is still alive, its
 * loading dialog closes and the ad is shown there.
 */
package app.ads2;

import android.app.Dialog;

import app.util.BatchExportPresenter;

import com.video.videoconverter.ui.select_media.SelectAudioActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdDeliveryTask implements Function0<Object> {
    public final int kind;
    public final AdCallback presenter;
    public final Object loadedAd;
    public final BatchExportPresenter callback;

    public AdDeliveryTask(int kind, AdCallback presenter, Object loadedAd, BatchExportPresenter callback) {
        this.kind = kind;
        this.presenter = presenter;
        this.loadedAd = loadedAd;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        presenter.isLoading = false;
        presenter.ad = loadedAd;
        if (callback != null) {
            SelectAudioActivity activity = (SelectAudioActivity) callback.activity;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                Dialog progressDialog = activity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                activity.loadInterstitialAd();
            }
        }
        return Unit.INSTANCE;
    }
}
