/*
 * Stands in for the binder proxy of Play's HPOA service (not served here), through which the
 * decompiled grab-bag app/dispatch/TaskRunnable starts a session.
 */
package app.hsdpservice;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public class HpoaServiceProxy extends zza implements HpoaServiceHandle {
    public HpoaServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.hpoa.protocol.IHpoaService");
    }
}
