/*
 * Stand-in for a log event of Google Mobile Ads next-gen (obfuscated dramerex.dd2), which is not
 * served here: a network became available (available 1) or was lost (0) at timestamp. The logger
 * (dramerex.j21) takes it as it is.
 */
package dramerex;

import android.net.Network;

public final class dd2 {
    public final long timestamp;
    public final Network network;
    public final int available;

    public dd2(long timestamp, Network network, int available) {
        this.timestamp = timestamp;
        this.network = network;
        this.available = available;
    }
}
