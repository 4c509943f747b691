/*
 * Stands in for the binder proxy of Play's HSDP service (not served here), through which the
 * decompiled grab-bag app/dispatch/TaskRunnable sends prewarm and end-session calls.
 */
package app.hsdpservice;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public class HsdpService extends zza implements HsdpServiceHandle {
    public HsdpService(IBinder remote) {
        super(remote, "com.google.android.play.core.hsdp.protocol.IHsdpService");
    }
}
