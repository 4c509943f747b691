/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.rk), which is not
 * served here. Holds the graph's default module.
 */
package dramerex;

public final class rk {
    public static final mo n = new mo();

    private rk() {}
}
