/*
 * Stand-in for the current-network cache of Google Mobile Ads next-gen (obfuscated dramerex.ae2),
 * which is not served here: d is the cached network and c its capabilities, both written by the
 * decompiled NetworkCallbackHandler (mode 2) under this object's monitor.
 */
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class ae2 {
    public NetworkCapabilities c;
    public Network d;
}
