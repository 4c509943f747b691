/*
 * Stand-in for the follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.cd2) that its
 * network monitor launches when a network's capabilities change; not served here, it only holds
 * what it was given. The last argument is the continuation, null when launched.
 */
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class cd2 {
    public final ld2 monitor;
    public final long timestamp;
    public final Network network;
    public final NetworkCapabilities capabilities;
    public final Object continuation;

    public cd2(ld2 monitor, long timestamp, Network network, NetworkCapabilities capabilities, Object continuation) {
        this.monitor = monitor;
        this.timestamp = timestamp;
        this.network = network;
        this.capabilities = capabilities;
        this.continuation = continuation;
    }
}
