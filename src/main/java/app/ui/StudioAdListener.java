/*
 * Adjusts the studio screen's banner views from the banner loader's callbacks, ignoring any that
 * arrive once the activity is finishing or destroyed.
 */
package app.ui;

import com.video.videoconverter.ui.activity.StudioActivity;

import app.ads2.BannerAdLoader;

public final class StudioAdListener implements BannerAdLoader.Listener {

    public final StudioActivity activity;

    /**
     * A failure takes the banner area and its placeholder off the screen, as on Home.
     */
    @Override
    public void onAdFailed(int i) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            StudioActivity.bindingOf(activity).layoutBannerAd.setVisibility(8);
            StudioActivity.bindingOf(activity).adPlaceholder.setVisibility(8);
        }
    }

    @Override
    public void onAdLoaded() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                // On load only the placeholder is removed (8 is View.GONE), so the banner area
                // stays shown. A binding error is printed instead of thrown.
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
