/*
 * Stand-in for the app set id value of Google Mobile Ads next-gen (obfuscated dramerex.iv), which
 * is not served here: the id info and when it was read (a kotlin.time.Duration as its long).
 */
package dramerex;

public final class iv {
    public final Object info;
    public final long readAt;

    public iv(Object info, long readAt) {
        this.info = info;
        this.readAt = readAt;
    }
}
