/*
 * Stand-in for WorkManager's logger under the renamed name that some decompiled trackers and
 * grab-bags use (StorageNotLowTracker, ResultRunnable): R8 dropped the arguments of its debug
 * calls, so debug() takes none and logs nothing. createTag(tag) makes the prefixed tag as
 * androidx.work.Logger does.
 */
package app.worker;

import androidx.work.Logger;

public final class ChromiumLogger {
    private static final ChromiumLogger INSTANCE = new ChromiumLogger();

    private ChromiumLogger() {}

    public static ChromiumLogger get() {
        return INSTANCE;
    }

    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void debug() {
    }
}
