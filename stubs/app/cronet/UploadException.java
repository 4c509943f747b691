/*
 * Stands in for the failure cronet's Java engine reports when the app's upload data provider
 * throws (cronet is not served here), as the decompiled grab-bag app/dispatch/TaskRunnable makes
 * it.
 */
package app.cronet;

import org.chromium.net.CronetException;

public final class UploadException extends CronetException {
    public UploadException(String message, Throwable cause) {
        super(message, cause);
    }
}
