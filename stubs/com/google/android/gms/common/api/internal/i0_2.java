/*
 * Stand-in for an internal of play-services-base (the receiver that waits for Play services to be
 * updated, not public) that the decompiled grab-bag app/task/TaskRunner names: it holds the
 * callback to run and the context it was registered on (b). A package-added broadcast for the
 * Play services package runs the callback once and unregisters the receiver; other packages are
 * ignored.
 */
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class i0_2 extends BroadcastReceiver {
    public final Runnable callback;
    public Context b;

    public i0_2(Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String packageName = data != null ? data.getSchemeSpecificPart() : null;
        if ("com.google.android.gms".equals(packageName)) {
            callback.run();
            synchronized (this) {
                if (b != null) {
                    b.unregisterReceiver(this);
                }
                b = null;
            }
        }
    }
}
