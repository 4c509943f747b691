/*
 * Stands in for a request of cronet's Java fallback engine (cronet is not served here), as the
 * decompiled grab-bag app/dispatch/TaskRunnable uses it: its current URL, the chain of URLs it
 * visited, the redirect it will follow, its engine's count of active requests, and its state
 * changes. transitionState runs the follow-up task only when the request is in the expected state;
 * failWithException ends it as failed; reportCallbackException logs an exception thrown by the
 * app's callback. It is the same request that app/task/TaskRunner names ef.g1_2 (kind 12 takes it
 * with a RedirectState), so it extends that stand-in, which holds the current URL.
 */
package app.cronet;

import android.util.Log;

import org.chromium.net.CronetException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class JavaRequest extends ef.g1_2 {
    public Engine engine;
    public final List<String> urlChain = new ArrayList<>();
    public String pendingRedirectUrl;
    public CronetException failure;
    private int state;

    public void transitionState(int expected, int next, Runnable then) {
        synchronized (this) {
            if (state != expected) {
                return;
            }
            state = next;
        }
        then.run();
    }

    public void failWithException(CronetException exception) {
        synchronized (this) {
            failure = exception;
            state = 6;
        }
    }

    public static void reportCallbackException(JavaRequest request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    public static final class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }
}
