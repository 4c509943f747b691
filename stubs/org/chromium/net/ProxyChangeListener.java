/*
 * Stands in for cronet's ProxyChangeListener (cronet is not served). ActionReceiver kind 10 hands
 * it the PROXY_CHANGE broadcast; with no network stack here there is no proxy config to update.
 */
package org.chromium.net;

import android.content.Intent;

public class ProxyChangeListener {
    public void updateProxyConfigFromConnectivityManager(Intent intent) {
    }
}
