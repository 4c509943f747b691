/*
 * Stand-in for a log event of Google Mobile Ads next-gen (obfuscated dramerex.dd2), which is not
 * served here: a network became available (available 1) or was lost (0) at timestamp. The logger
 * (dramerex.j21) drops it, so it keeps nothing it is given.
 */
package dramerex;

import android.net.Network;

public final class dd2 {
    public dd2(long timestamp, Network network, int available) {
    }
}
