/*
 * Stand-in for the resolve-account response of play-services-basement (internal, not public) that
 * the decompiled grab-bag app/task/TaskRunner names: the account accessor binder (e) and the
 * status (f).
 */
package com.google.android.gms.common.internal;

import android.os.IBinder;

import connection.ConnectionStatus;

public class a0_2 {
    public IBinder e;
    public ConnectionStatus f;
}
