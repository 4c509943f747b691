package app.ui;

import com.video.videoconverter.ui.activity.StudioActivity;

import app.ads2.BannerAdLoader;

public final class StudioAdListener implements BannerAdLoader.Listener {

    public final StudioActivity activity;

    /**
     * A failure leaves the placeholder visible.
     */
    @Override
    public void onAdFailed(int i) {
    }

    @Override
    public void onAdLoaded() {
        // The placeholder is hidden only when an ad loads while the activity is still live.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                StudioActivity.bindingOf(activity).adPlaceholder.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    public StudioAdListener(StudioActivity studioActivity) {
        this.activity = studioActivity;
    }

}
