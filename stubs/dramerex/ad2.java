/*
 * Stand-in for the follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.ad2) that its
 * network monitor launches when a network becomes available; not served here, it only holds what
 * it was given. The last argument is the continuation, null when launched.
 */
package dramerex;

import android.net.Network;

public final class ad2 {
    public final ld2 monitor;
    public final long timestamp;
    public final Network network;
    public final Object continuation;

    public ad2(ld2 monitor, long timestamp, Network network, Object continuation) {
        this.monitor = monitor;
        this.timestamp = timestamp;
        this.network = network;
        this.continuation = continuation;
    }
}
