/*
 * Stand-in for Google Mobile Ads next-gen banner AdSize (as the app's copy of the SDK names it,
 * ads.banner.AdSize), which is not served here: a width and height in dp.
 */
package ads.banner;

public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
