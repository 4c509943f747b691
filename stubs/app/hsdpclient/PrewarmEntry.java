/*
 * Stands in for one entry of a Play HSDP prewarm request (not served here), as the decompiled
 * grab-bag app/dispatch/TaskRunnable reads it: its id, two values and a binder.
 */
package app.hsdpclient;

import android.os.IBinder;

public final class PrewarmEntry {
    public String id;
    public String primaryValue;
    public String secondaryValue;
    public IBinder binder;
}
