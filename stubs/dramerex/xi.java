/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.xi), which is not
 * served here. Holds the graph's empty provider.
 */
package dramerex;

public final class xi {
    public static final ok1 a = new ok1(null);

    private xi() {}
}
