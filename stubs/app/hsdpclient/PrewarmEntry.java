/*
 * Stands in for one entry of a Play HSDP prewarm request (not served here), as the decompiled
 * grab-bag app/dispatch/TaskRunnable reads it: its id, two values and a binder.
 */
package app.hsdpclient;

import android.os.IBinder;

public final class PrewarmEntry {
    public final String id;
    public final String primaryValue;
    public final String secondaryValue;
    public final IBinder binder;

    public PrewarmEntry(String id, String primaryValue, String secondaryValue, IBinder binder) {
        this.id = id;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.binder = binder;
    }
}
