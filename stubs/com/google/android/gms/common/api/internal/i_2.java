/*
 * Stand-in for an internal of play-services-base (the api manager, not public) that the decompiled
 * grab-bag app/task/TaskRunner names: the connections by api key (j), its handler (n) and i, which
 * reports a failed connection for a client id. No Play services run on this host, so no connection
 * is ever registered and a reported failure is only logged.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import connection.ConnectionStatus;

public class i_2 {
    public final Map<b_2, e0_2> j = new ConcurrentHashMap<>();
    public final Handler n = new Handler(Looper.getMainLooper());

    public void i(ConnectionStatus status, int clientId) {
        Log.w("GoogleApiManager", "Connection failed for client " + clientId + ": " + status);
    }
}
