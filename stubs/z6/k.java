/*
 * Stand-in for Glide's util class as the decompiled grab-bag ads.config.ViewConfig names it
 * (obfuscated z6.k). ViewConfig only reads its static field a, which only makes the class load.
 */
package z6;

public final class k {
    public static final Object a = new Object();

    private k() {
    }
}
