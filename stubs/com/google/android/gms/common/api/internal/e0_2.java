/*
 * Stand-in for an internal of play-services-base (one api's connection in the api manager, not
 * public) that the decompiled grab-bag app/task/TaskRunner names; n takes a failed connection
 * status, which it keeps.
 */
package com.google.android.gms.common.api.internal;

import connection.ConnectionStatus;

public class e0_2 {
    public ConnectionStatus lastFailure;

    public void n(ConnectionStatus status, Exception error) {
        lastFailure = status;
    }
}
