package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.zzi;

import java.util.concurrent.Executor;

/**
 * Executor that posts tasks to a Handler on the given Looper.
 */
public class MainThreadExecutor implements Executor {

    /**
     * Tasks always run later on the looper's thread, in the order posted, and never inline on the
     * calling thread.
     */
    public final Handler handler;

    public MainThreadExecutor(Looper looper) {
        handler = new zzi(looper);
    }

    @Override
    public final void execute(Runnable command) {
        handler.post(command);
    }
}
