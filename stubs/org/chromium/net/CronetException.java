/*
 * Stands in for cronet's CronetException (cronet is not served here), the failure a request
 * reports to its callback, as the decompiled grab-bag app/dispatch/TaskRunnable passes it on.
 */
package org.chromium.net;

import java.io.IOException;

public abstract class CronetException extends IOException {
    protected CronetException(String message, Throwable cause) {
        super(message, cause);
    }
}
