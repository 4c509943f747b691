/*
 * Stand-in for a live-object counter of Google Mobile Ads next-gen (obfuscated dramerex.dw1), which
 * is not served here: b counts, c keeps the last value read.
 */
package dramerex;

import java.util.concurrent.atomic.AtomicInteger;

public final class dw1 {
    public final AtomicInteger b = new AtomicInteger();
    public volatile int c;
}
