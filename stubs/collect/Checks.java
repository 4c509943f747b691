/*
 * Stands in for the shaded Guava argument check its list builders start with.
 */
package collect;

public final class Checks {
    private Checks() {
    }

    public static int requireNonNegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
