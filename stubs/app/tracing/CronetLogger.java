/*
 * Stands in for cronet's trace helper (cronet is not served here), as the decompiled grab-bag
 * app/dispatch/TaskRunnable calls it: beginSection opens a system trace section, its name cut to
 * the 127 characters the system allows; the caller closes it with Trace.endSection.
 */
package app.tracing;

import android.os.Trace;

public final class CronetLogger {
    private CronetLogger() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
