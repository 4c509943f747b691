/*
 * Stand-in for a follow-up task of Google Mobile Ads next-gen (obfuscated dramerex.c8_2) that picks
 * its work by kind; kind 1 is the network monitor's task for a lost network. Not served here, it
 * only holds what it was given. The last argument is the continuation, null when launched.
 */
package dramerex;

public final class c8_2 {
    public final int kind;
    public final long timestamp;
    public final Object target;
    public final Object continuation;

    public c8_2(int kind, long timestamp, Object target, Object continuation) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.target = target;
        this.continuation = continuation;
    }
}
