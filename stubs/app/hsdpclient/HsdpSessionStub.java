/*
 * Stands in for the callback binder that Play's HSDP client hands to the service with each
 * request (not served here), as the decompiled grab-bag app/dispatch/TaskRunnable makes it: tied
 * to the client and to the holder that hears the answer. No service calls back here.
 */
package app.hsdpclient;

import android.os.Binder;

public class HsdpSessionStub extends Binder {
    public final HsdpClientHolder client;
    public final Object listener;

    public HsdpSessionStub(HsdpClientHolder client, Object listener) {
        this.client = client;
        this.listener = listener;
    }
}
