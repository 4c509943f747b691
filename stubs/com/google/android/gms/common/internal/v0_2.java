/*
 * Stand-in for the proxy of the account accessor over a remote binder (play-services-basement
 * internal, not public) that the decompiled grab-bag app/task/TaskRunner names; it only holds the
 * binder and its descriptor.
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class v0_2 implements n_2 {
    private final IBinder remote;
    public final String descriptor;

    public v0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
