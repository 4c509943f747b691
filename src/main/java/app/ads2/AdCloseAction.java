/*
 * Runs follow-up work after a full-screen ad ends. It drops the owner's ad reference, may refresh
 * the BatchExportPresenter and, depending on mode, starts loading the next ad. The work runs
 * through invoke, which returns the shared unit value.
 */
package app.ads2;

import app.util.BatchExportPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.select_media.SelectAudioActivity;

public final class AdCloseAction implements Function0<Object> {
    /**
     * Mode 0 only clears the ad and refreshes. Mode 1 refreshes, clears and reloads. Any other
     * value re-enables ads for a live SelectAudioActivity, then clears and reloads.
     */
    public final int mode;
    public final AdCallback owner;
    public final BatchExportPresenter listener;


    /**
     * The two-argument form always uses mode 0.
     */
    public AdCloseAction(BatchExportPresenter listener, AdCallback adCallback) {
        this.mode = 0;
        this.owner = adCallback;
        this.listener = listener;
    }


    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final AdCallback adCallback = this.owner;
        final BatchExportPresenter listener = this.listener;
        switch (this.mode) {
            case 0:
                adCallback.ad = null;
                if (listener != null) {
                    listener.refresh();
                }
                return unit;
            case 1:
                if (listener != null) {
                    listener.refresh();
                }
                adCallback.ad = null;
                adCallback.loadAd();
                return unit;
            default:
                if (listener != null) {
                    // This branch casts listener.activity to SelectAudioActivity, so it assumes
                    // that host.
                    SelectAudioActivity selectAudioActivity = (SelectAudioActivity) listener.activity;
                    if (!selectAudioActivity.isDestroyed() && !selectAudioActivity.isFinishing()) {
                        VideoConverterApplication videoConverterApplication = VideoConverterApplication.instance;
                        // adDisabled is reset only while the activity is alive. The clear and
                        // reload below run either way.
                        VideoConverterApplication.instance.adDisabled = false;
                    }
                }
                adCallback.ad = null;
                adCallback.loadAd();
                return unit;
        }
    }

    public AdCloseAction(BatchExportPresenter listener, AdCallback adCallback, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.owner = adCallback;
    }
}
