/*
 * The main-thread handler that the ad callbacks use. The ads SDK reports results on its own
 * threads; each callback wraps its follow-up work in a task and posts it here, so the work that
 * touches screens and the loaders' state runs on the main thread.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainHandler() {}

    /**
     * Runs the task on the main thread later, never inside the call.
     */
    public static void post(Function0<?> task) {
        handler.post(task::invoke);
    }
}
