/*
 * Stands in for the binder interface of Play's HPOA service (not served here), as the decompiled
 * grab-bag app/dispatch/TaskRunnable holds a bound service: HpoaServiceProxy is its proxy.
 */
package app.hsdpservice;

import android.os.IInterface;

public interface HpoaServiceHandle extends IInterface {
}
