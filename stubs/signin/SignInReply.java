/*
 * Stand-in for the sign-in response of play-services-base (internal, not public) that the
 * decompiled grab-bag app/task/TaskRunner reads: its status and the resolve-account response.
 */
package signin;

import com.google.android.gms.common.internal.a0_2;

import connection.ConnectionStatus;

public class SignInReply {
    public ConnectionStatus connectionStatus;
    public a0_2 accountResponse;
}
