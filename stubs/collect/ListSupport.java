/*
 * Stands in for the shaded Guava helper that wraps the first size slots of an array as an
 * immutable list.
 */
package collect;

public final class ListSupport {
    private ListSupport() {
    }

    public static ArrayBackedList fromArray(int size, Object[] items) {
        return new ArrayBackedList(items, size);
    }
}
