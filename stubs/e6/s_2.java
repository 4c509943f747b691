/*
 * Stand-in for Google Mobile Ads (classic) internal client registry (obfuscated e6.s_2), which is
 * not served here: f is the one instance, b its ad client, which the loader builder task takes.
 */
package e6;

public final class s_2 {
    public static final s_2 f = new s_2();

    public final Object b = new Object();

    private s_2() {}
}
