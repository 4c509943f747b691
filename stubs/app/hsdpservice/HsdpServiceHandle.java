/*
 * Stands in for the binder interface of Play's HSDP service (not served here), as the decompiled
 * grab-bag app/dispatch/TaskRunnable holds a bound service: HsdpService is its proxy.
 */
package app.hsdpservice;

import android.os.IInterface;

public interface HsdpServiceHandle extends IInterface {
}
