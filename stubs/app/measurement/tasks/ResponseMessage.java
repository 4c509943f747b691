/*
 * Stands in for the measurement SDK's internal upload response (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable fills it: the fetch it
 * answers, the response code, the error or the body. It is posted to the worker, where the SDK
 * would hand it to the upload's owner; no upload is made here, so there is no owner to tell.
 */
package app.measurement.tasks;

import java.io.IOException;

public final class ResponseMessage implements Runnable {
    public final int kind;
    public Object task;
    public int responseCode;
    public IOException error;
    public byte[] body;

    public ResponseMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
