/*
 * Stands in for a helper of Google Mobile Ads next-gen (obfuscated dramerex.dc_2, not served
 * here) that runs a script in an ad's web view, as the decompiled grab-bag
 * app/dispatch/TaskRunnable calls it. Ads never fill here, so no ad web view exists to script and
 * a does nothing.
 */
package dramerex;

import android.webkit.WebView;

public final class dc_2 {
    private dc_2() {
    }

    public static void a(WebView webView, String script) {
    }
}
