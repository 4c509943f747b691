/*
 * Stand-in for dramerex.g_2, the shrinker's shared helper class (outlined string building and
 * hash steps, merged by the shrinker into the ads SDK's obfuscated package), which no served
 * library holds. Each helper does what its callers show: concatenate, append to a builder, fold a
 * long into a running hash, and convert the installation status code (1..5) to its stored index.
 */
package dramerex;

public final class g_2 {
    private g_2() {}

    /** a + b + c. */
    public static String m(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** a + b + c. */
    public static String x(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** a + b. */
    public static String w(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** Appends a and b to the builder and returns its text. */
    public static String p(StringBuilder builder, Object a, Object b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends the value and the suffix to the builder and returns its text. */
    public static String o(StringBuilder builder, Object value, Object suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends four parts to the builder. */
    public static StringBuilder u(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    /** A builder holding a + b + c, for the caller to go on appending. */
    public static StringBuilder r(Object a, Object b, Object c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /** (hash + the long's hash) * multiplier. */
    public static int e(int hash, long value, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The stored index of a status code (codes start at 1). */
    public static int y(int status) {
        return status - 1;
    }

    /** The n status codes, 1..n, in index order. */
    public static int[] z(int n) {
        int[] codes = new int[n];
        for (int index = 0; index < n; index++) {
            codes[index] = index + 1;
        }
        return codes;
    }
}
