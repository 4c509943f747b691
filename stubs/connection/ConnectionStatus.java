/*
 * Stand-in for a connection result of play-services-base as the decompiled grab-bag
 * app/task/TaskRunner names it: the error code (0 is success), the resolution intent and a
 * message.
 */
package connection;

import android.app.PendingIntent;

public class ConnectionStatus {
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionStatus(int errorCode, PendingIntent resolution, String message) {
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{errorCode=" + errorCode + ", message=" + message + "}";
    }
}
