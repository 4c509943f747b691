/*
 * Stands in for the session callback binder of Play's HPOA client (not served here), which the
 * decompiled grab-bag app/dispatch/TaskRunnable writes into a start-session call. No service calls
 * back here.
 */
package app.hsdpclient;

import android.os.Binder;

public class HpoaSessionBinder extends Binder {
}
