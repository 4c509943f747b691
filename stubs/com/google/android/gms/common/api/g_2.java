/*
 * Stand-in for the client of one api in play-services-base as the decompiled grab-bag
 * app/task/TaskRunner names it (g_2): sign-in need, the remote-service fetch and disconnect.
 */
package com.google.android.gms.common.api;

import java.util.Set;

import com.google.android.gms.common.internal.n_2;

public interface g_2 {
    boolean requiresSignIn();

    void getRemoteService(n_2 accessor, Set scopes);

    Set getScopesForConnectionlessNonSignIn();

    void disconnect();

    void disconnect(String reason);
}
