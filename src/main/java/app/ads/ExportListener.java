/*
 * The ad event listener of a NativeAdLoader: a failed native load is passed to the loader's
 * listener with the error code.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ExportListener extends AdListener {
    public final NativeAdLoader loader;

    public ExportListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        NativeAdLoader.NativeAdListener listener = loader.getListener();
        if (listener != null) {
            listener.onAdFailed(adError.getCode());
        }
    }
}
