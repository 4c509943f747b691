/*
 * Stands in for the redirect details of cronet's Java engine (cronet is not served here) that the
 * decompiled grab-bag app/dispatch/TaskRunnable hands on with a request: the response that
 * redirected.
 */
package app.cronet;

import org.chromium.net.UrlResponseInfo;

public final class RedirectState {
    public final UrlResponseInfo responseInfo;

    public RedirectState(UrlResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }
}
