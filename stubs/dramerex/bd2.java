/*
 * Stand-in for a log event of Google Mobile Ads next-gen (obfuscated dramerex.bd2), which is not
 * served here: a network's capabilities changed at timestamp. The logger (dramerex.j21) drops it,
 * so it keeps nothing it is given.
 */
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class bd2 {
    public bd2(long timestamp, Network network, NetworkCapabilities capabilities) {
    }
}
