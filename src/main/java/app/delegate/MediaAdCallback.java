/*
 * Hears how Home's adaptive banner load ended (kind 10). A loaded banner takes the place of the
 * sized "ad loading" placeholder; a failed load takes the banner area and its placeholder off the
 * screen, so Home shows no empty ad space. Answers after Home is finishing are dropped.
 */
package app.delegate;

import android.view.View;

import app.ads2.BannerAdLoader;
import app.binding.batch.ImageGridBinding;

import com.video.videoconverter.ui.activity.HomeActivity;

public final class MediaAdCallback implements BannerAdLoader.Listener {
    public final HomeActivity activity;
    public final int kind;

    public MediaAdCallback(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImageGridBinding binding = activity.getBinding();
        binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void onAdFailed(int code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ImageGridBinding binding = activity.getBinding();
        binding.frameContainer.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
    }
}
