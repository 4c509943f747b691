/*
 * Stand-in for the banner ad of Google Mobile Ads next-gen (obfuscated dramerex.rp), which is not
 * served here: b() its load details (l() the size), c its view. No banner loads here.
 */
package dramerex;

import android.view.View;

public abstract class rp implements ads.banner.BannerAd {
    public View c;

    public abstract Details b();

    public interface Details {
        ads.banner.AdSize l();
    }
}
