/*
 * Stand-in for an internal of play-services-base (the connectionless lifecycle helper, not
 * public) that the decompiled grab-bag app/task/TaskRunner names: its lifecycle fragment (a), the
 * started flag (b), the pending failure (c), the availability helper (e) and the api manager (g),
 * and the steps the lifecycle replays. It is also the cancel listener of the error dialogs it
 * shows: a cancel drops the pending failure.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import connection.ApiAvailability;

public class a0_2 implements DialogInterface.OnCancelListener {
    public final Object a;
    public boolean b;
    public final AtomicReference<b1_2> c = new AtomicReference<>();
    public final ApiAvailability e = new ApiAvailability();
    public final i_2 g;
    private final Activity activity;

    public a0_2(Object fragment, Activity activity, i_2 manager) {
        this.a = fragment;
        this.activity = activity;
        this.g = manager;
    }

    public Activity a() {
        return activity;
    }

    public void b(Bundle savedState) {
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
