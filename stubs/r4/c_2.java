/*
 * Stand-in for androidx.webkit.WebViewCompat (obfuscated r4.c_2; webkit is not served): a is the
 * per-WebView cache, c(webView) the provider adapter. With no WebView provider here every
 * provider call fails as unsupported.
 */
package r4;

import android.webkit.WebView;

import java.util.WeakHashMap;

public final class c_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private c_2() {}

    public static s4.r_2 c(WebView webView) {
        return new s4.r_2();
    }
}
