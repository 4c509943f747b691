/*
 * Stand-in for an internal of play-services-base (a failed connection waiting for resolution, not
 * public) that the decompiled grab-bag app/task/TaskRunner names: the client id (a) and the status
 * (b).
 */
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class b1_2 {
    public final int a;
    public final ConnectionStatus b;

    public b1_2(ConnectionStatus status, int clientId) {
        this.b = status;
        this.a = clientId;
    }
}
