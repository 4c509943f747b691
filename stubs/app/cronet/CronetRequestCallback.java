/*
 * Stands in for the callback bridge of a request of cronet's Java engine (cronet is not served
 * here), as the decompiled grab-bag app/dispatch/TaskRunnable uses it: the request, the app's
 * listener that hears its failure, and closeResponse, which closes the response body when there
 * is one.
 */
package app.cronet;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

import java.io.Closeable;
import java.io.IOException;

public class CronetRequestCallback {
    public JavaRequest request;
    public Listener listener;
    public Closeable response;

    public void closeResponse() {
        if (response != null) {
            try {
                response.close();
            } catch (IOException ignored) {
            }
            response = null;
        }
    }

    public interface Listener {
        void onFailed(JavaRequest request, UrlResponseInfo info, CronetException error);
    }
}
