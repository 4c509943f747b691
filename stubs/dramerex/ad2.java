/*
 * Stand-in for the follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.ad2) that its
 * network monitor launches when a network becomes available. Not served here, and f34 drops it
 * unlaunched, so it keeps nothing it is given. The last argument is the continuation, null when
 * launched.
 */
package dramerex;

import android.net.Network;

public final class ad2 {
    public ad2(ld2 monitor, long timestamp, Network network, Object continuation) {
    }
}
