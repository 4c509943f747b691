/*
 * Stands in for cronet's error for a request bound to a network handle that matches no network of
 * the device (cronet is not served here).
 */
package urlrequest;

import java.io.IOException;

public class NetworkBindException extends IOException {
    public NetworkBindException() {
        super("Network bound to this request is no longer available");
    }
}
