/*
 * Stand-in for the hsdp client of Play's hsdp client library (not served): its context and the
 * connection manager it reaches the service through.
 */
package hsdp;

import android.content.Context;

public class HsdpClient {
    public Context context;
    public ServiceConnectionManager manager;
}
