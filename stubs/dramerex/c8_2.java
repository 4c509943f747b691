/*
 * Stand-in for a follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.c8_2) that picks
 * its work by kind; kind 1 is the network monitor's task for a lost network. Not served here, and
 * f34 drops it unlaunched, so it keeps nothing it is given. The last argument is the continuation,
 * null when launched.
 */
package dramerex;

public final class c8_2 {
    public c8_2(int kind, long timestamp, Object target, Object continuation) {
    }
}
