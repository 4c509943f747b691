/*
 * Stand-in for an internal of play-services-base (the receiver that waits for Play services to be
 * updated, not public) that the decompiled grab-bag app/task/TaskRunner names: it holds the
 * callback to run and the context it was registered on (b). A package-added broadcast runs the
 * callback.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class i0_2 extends BroadcastReceiver {
    public final Object callback;
    public Context b;

    public i0_2(Object callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
