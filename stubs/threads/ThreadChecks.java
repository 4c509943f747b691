/*
 * Stand-in for the thread checks of play-services-basement (internal) as the decompiled grab-bag
 * app/task/TaskRunner uses them: whether the caller is on the main thread.
 */
package threads;

import android.os.Looper;

public final class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
