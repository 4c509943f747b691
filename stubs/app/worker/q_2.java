/*
 * Stand-in for WorkManager's logger under the obfuscated name the decompiled constraint trackers
 * (app/binding/batchexport) use: R8 dropped the arguments of its debug calls, so d() takes none.
 * h(tag) makes the prefixed tag as androidx.work.Logger does; d() logs nothing here.
 */
package app.worker;

import androidx.work.Logger;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    private q_2() {}

    public static q_2 f() {
        return INSTANCE;
    }

    public static String h(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    public void d() {
    }
}
