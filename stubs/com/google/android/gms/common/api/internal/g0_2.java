/*
 * Stand-in for an internal of play-services-base (the task that connects one client, not public)
 * that the decompiled grab-bag app/task/TaskRunner names: connected flag (a), client (b), api key
 * (c), account accessor (d), scopes (e), api manager (f); b reports a failed status to the
 * manager.
 */
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class g0_2 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;

    public void b(ConnectionStatus status) {
        if (f instanceof i_2) {
            ((i_2) f).i(status, -1);
        }
    }
}
