/*
 * Stands in for the shaded Guava growth rule of its list builders: one and a half times the old size
 * plus one, or the needed size when that is more.
 */
package collect;

public final class CapacityPolicy {
    private CapacityPolicy() {
    }

    public static int grow(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
