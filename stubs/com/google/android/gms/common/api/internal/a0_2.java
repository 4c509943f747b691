/*
 * Stand-in for an internal of play-services-base (the connectionless lifecycle helper, not
 * public) that the decompiled grab-bag app/task/TaskRunner names: its lifecycle fragment (a) and
 * the activity that fragment is attached to (a()), the started flag (b), the pending failure (c),
 * the availability helper (e) and the api manager (g), and the steps the lifecycle replays: b
 * restores the pending failure from the saved state, c marks the helper stopped, and d (the
 * start) has nothing to register here. It is also the cancel listener of the error dialogs it
 * shows: a cancel drops the pending failure.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import connection.ApiAvailability;
import connection.ConnectionStatus;

public class a0_2 implements DialogInterface.OnCancelListener {
    public l_2 a;
    public boolean b;
    public final AtomicReference<b1_2> c = new AtomicReference<>();
    public final ApiAvailability e = new ApiAvailability();
    public i_2 g;

    public Activity a() {
        return a.getLifecycleActivity();
    }

    /** A failure that was being resolved when the state was saved is pending again. */
    public void b(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        if (savedState.getBoolean("resolving_error", false)) {
            ConnectionStatus status = new ConnectionStatus(savedState.getInt("failed_status"),
                    (PendingIntent) savedState.getParcelable("failed_resolution"), null);
            c.set(new b1_2(status, savedState.getInt("failed_client_id", -1)));
        } else {
            c.set(null);
        }
    }

    public void c() {
        b = false;
    }

    public void d() {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        c.set(null);
    }
}
