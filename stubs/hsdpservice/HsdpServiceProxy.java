/*
 * Stand-in for the proxy of the remote hsdp service (Play's hsdp client library, not served) as the
 * decompiled grab-bag app/task/TaskRunner uses it: the binder proxy base with the service's
 * descriptor.
 */
package hsdpservice;

import android.os.IBinder;

import com.google.android.gms.internal.playcore_hsdp.zza;

public class HsdpServiceProxy extends zza implements IHsdpService {
    public HsdpServiceProxy(IBinder remote) {
        super(remote, "com.google.android.play.core.hsdp.protocol.IHsdpService");
    }
}
