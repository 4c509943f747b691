/*
 * The native ad listener of app.ads.NativeAdLoader. When a native ad arrives it fills the ad
 * layout's asset views (icon, headline, advertiser, stars, body, call to action; an asset the ad
 * lacks hides its view), binds the ad to the NativeAdView, puts that view in the frame in place of
 * what was there, and tells the loader's listener that the ad loaded.
 */
package nativead;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.NativeAdLoader;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class asyncLayoutInflator_NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final FrameLayout layout;
    public final NativeAdLoader loader;
    public final NativeAdView adView;

    public asyncLayoutInflator_NativeAdBinder(FrameLayout layout, NativeAdLoader loader, NativeAdView adView) {
        this.layout = layout;
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        TextView advertiser = adView.findViewById(R.id.ad_advertiser);
        ImageView icon = adView.findViewById(R.id.ad_icon);
        RatingBar stars = adView.findViewById(R.id.ad_stars);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setAdvertiserView(advertiser);
        adView.setIconView(icon);
        adView.setStarRatingView(stars);
        setText(headline, nativeAd.getHeadline());
        setText(body, nativeAd.getBody());
        setText(callToAction, nativeAd.getCallToAction());
        setText(advertiser, nativeAd.getAdvertiser());
        if (icon != null) {
            if (nativeAd.getIcon() == null) {
                icon.setVisibility(View.GONE);
            } else {
                icon.setImageDrawable(nativeAd.getIcon().getDrawable());
                icon.setVisibility(View.VISIBLE);
            }
        }
        if (stars != null) {
            if (nativeAd.getStarRating() == null) {
                stars.setVisibility(View.GONE);
            } else {
                stars.setRating(nativeAd.getStarRating().floatValue());
                stars.setVisibility(View.VISIBLE);
            }
        }
        adView.setNativeAd(nativeAd);
        layout.removeAllViews();
        layout.addView(adView);
        NativeAdLoader.NativeAdListener listener = loader.getListener();
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    private static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
