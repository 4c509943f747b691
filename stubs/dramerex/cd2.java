/*
 * Stand-in for the follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.cd2) that its
 * network monitor launches when a network's capabilities change. Not served here, and f34 drops it
 * unlaunched, so it keeps nothing it is given. The last argument is the continuation, null when
 * launched.
 */
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

public final class cd2 {
    public cd2(ld2 monitor, long timestamp, Network network, NetworkCapabilities capabilities, Object continuation) {
    }
}
