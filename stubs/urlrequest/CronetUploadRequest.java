/*
 * Stands in for cronet's internal upload sink of its plain-Java URL request (cronet is not served
 * here): it keeps the request, the upload executor, the callback, the connection and the upload
 * provider; runTask runs a named step on the upload executor, and start (AdCallback kind 3, queued
 * by MultiTypeDispatcher's connection step) opens the connection for the upload.
 */
package urlrequest;

import upload.UploadProvider;

import java.io.IOException;
import java.io.UncheckedIOException;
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

    public void start(boolean firstTime) {
        connection.setDoOutput(true);
        try {
            connection.connect();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
