/*
 * Stands in for cronet's NetworkChangeNotifierAutoDetect (cronet is not served). The decompiled
 * NetworkCallbackHandler (mode 3) checks mRegistered and reports connection changes through
 * connectionTypeChanged; with no network stack here there is nobody to tell.
 */
package org.chromium.net;

public class NetworkChangeNotifierAutoDetect {
    public boolean mRegistered;

    public void connectionTypeChanged() {
    }
}
