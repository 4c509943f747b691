/*
 * Stands in for cronet's internal upload sink of its plain-Java URL request (cronet is not served
 * here): it keeps the request, the upload executor, the callback, the connection and the upload
 * provider, and runTask runs a named step on the upload executor.
 */
package urlrequest;

import upload.UploadProvider;

import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

public class CronetUploadRequest {
    public final UploadDataProviderWrapper request;
    public final Executor executor;
    public final CallbackWrapper callback;
    public final HttpURLConnection connection;
    public final UploadProvider provider;

    public CronetUploadRequest(UploadDataProviderWrapper request, Executor executor, CallbackWrapper callback, HttpURLConnection connection, UploadProvider provider) {
        this.request = request;
        this.executor = executor;
        this.callback = callback;
        this.connection = connection;
        this.provider = provider;
    }

    public void runTask(Runnable task, String name) {
        executor.execute(task);
    }
}
