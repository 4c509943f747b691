/*
 * Serializable pair of a position and a list; the list is stored as given, not copied.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class IndexedList implements Serializable {
    public final int index;
    public final ArrayList items;

    public IndexedList(int index, ArrayList items) {
        Intrinsics.checkNotNullParameter(items, "list");
        this.index = index;
        this.items = items;
    }
}
