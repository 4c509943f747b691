/*
 * Stands in for Play's HSDP client (not served here), as the decompiled grab-bag
 * app/dispatch/TaskRunnable reads it: the app context and the connection whose bound service
 * (hsdpService) is null while nothing is bound, as always here.
 */
package app.hsdpclient;

import android.content.Context;

public class HsdpClientHolder {
    public Context context;
    public final Connection connection = new Connection();

    public static final class Connection {
        public volatile Object hsdpService;
    }
}
