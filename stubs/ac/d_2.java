/*
 * Stands in for the shrinker's outlined string building that DispatchRunnable's price and premium
 * texts call (no library holds it): i joins its five parts in order.
 */
package ac;

public final class d_2 {
    private d_2() {
    }

    public static String i(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
