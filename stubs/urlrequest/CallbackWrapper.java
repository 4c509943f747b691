/*
 * Stands in for cronet's internal wrapper around the app's UrlRequest callback (cronet is not
 * served here). MultiTypeDispatcher only hands it on to the upload request, so it holds the
 * callback and nothing else.
 */
package urlrequest;

public final class CallbackWrapper {
    public final Object callback;

    public CallbackWrapper(Object callback) {
        this.callback = callback;
    }
}
