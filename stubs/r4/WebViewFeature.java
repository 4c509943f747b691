/*
 * Stand-in for androidx.webkit.WebViewFeature (webkit is not served here, and its own package must
 * not hold stand-ins; the shrunk code named it android.support.v4.media.session.b_2.y). There is
 * no WebView provider on this host, so no feature is supported.
 */
package r4;

public final class WebViewFeature {
    private WebViewFeature() {}

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
