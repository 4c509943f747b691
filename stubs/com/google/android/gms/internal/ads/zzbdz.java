/*
 * Stand-in for Google Mobile Ads (classic) native ad options parcel (zzbdz), which is not served
 * here: the options the loader asks for, kept as given.
 */
package com.google.android.gms.internal.ads;

public final class zzbdz {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final Object videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int aspectRatio;
    public final int mediaAspectRatio;
    public final boolean disableImageLoading;

    public zzbdz(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean requestCustomMuteThisAd, int aspectRatio,
            int mediaAspectRatio, boolean disableImageLoading) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.aspectRatio = aspectRatio;
        this.mediaAspectRatio = mediaAspectRatio;
        this.disableImageLoading = disableImageLoading;
    }
}
