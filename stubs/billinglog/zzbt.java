/*
 * Stands in for the Play Billing library's internal immutable list
 * (com.google.android.gms.internal.play_billing.zzbt in a later billing version; the served 7.1.1
 * has another class under that name, and a class in that package would replace the real one).
 * zzk gives the empty list, as ResultRunnable's timeout results hand it on.
 */
package billinglog;

import java.util.AbstractList;

public final class zzbt<E> extends AbstractList<E> {
    private static final zzbt<Object> EMPTY = new zzbt<>();

    private zzbt() {
    }

    @SuppressWarnings("unchecked")
    public static <E> zzbt<E> zzk() {
        return (zzbt<E>) EMPTY;
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
