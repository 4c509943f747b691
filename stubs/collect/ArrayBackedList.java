/*
 * Stands in for the immutable list (a shaded Guava ImmutableList) that media3 builds its track
 * entries into: a fixed list over the first size slots of an array.
 */
package collect;

import java.util.AbstractList;

public final class ArrayBackedList extends AbstractList<Object> {
    private final Object[] items;
    private final int size;

    public ArrayBackedList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException(String.valueOf(index));
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
