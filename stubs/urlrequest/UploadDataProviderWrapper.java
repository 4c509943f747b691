/*
 * Stands in for the state of cronet's plain-Java URL request (cronet is not served here) as
 * MultiTypeDispatcher's connection step reads and writes it: the request state, the URL and its
 * chain, the connection, the network handle (-1 for the default route), the engine's context,
 * headers, user agent and method, the upload provider, its executor and sink, the callback, the
 * status, and runTask, which runs a named step on the request's executor.
 */
package urlrequest;

import android.content.Context;

import upload.UploadProvider;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class UploadDataProviderWrapper {
    /* The engine the request belongs to; only its context is read. */
    public static final class Engine {
        public final Context context;

        public Engine(Context context) {
            this.context = context;
        }
    }

    public final AtomicInteger state = new AtomicInteger();
    public final Engine engine;
    public final Executor executor;
    public final List urlChain = new ArrayList();
    public final TreeMap headers = new TreeMap(String.CASE_INSENSITIVE_ORDER);
    public String currentUrl;
    public HttpURLConnection connection;
    public long networkHandle = -1L;
    public String userAgent;
    public String method = "GET";
    public UploadProvider uploadProvider;
    public Executor uploadExecutor;
    public CallbackWrapper callback;
    public CronetUploadRequest uploadSink;
    public int status;

    public UploadDataProviderWrapper(Engine engine, Executor executor, String url, String userAgent) {
        this.engine = engine;
        this.executor = executor;
        this.currentUrl = url;
        this.userAgent = userAgent;
        this.urlChain.add(url);
    }

    public void runTask(Runnable task, String name) {
        executor.execute(task);
    }
}
