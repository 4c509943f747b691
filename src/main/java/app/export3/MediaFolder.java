/*
 * Holds a named group of media items and sorts by name with String.compareTo, so ordering is
 * case-sensitive and follows character codes.
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class MediaFolder implements Comparable<MediaFolder> {
    public final String folderId;
    public final String name;
    public final ArrayList items;

    public MediaFolder(String name, String folderId) {
        this.items = new ArrayList();
        this.folderId = folderId;
        this.name = name;
    }

    public MediaFolder(String name, ArrayList items) {
        this.items = new ArrayList();
        this.items.clear();
        this.items.addAll(items);
        // Folders built from a supplied list get the fixed id "-1" instead of a real folder id,
        // and their items are copied into a fresh list.
        this.folderId = "-1";
        this.name = name;
    }


    @Override
    public int compareTo(MediaFolder mediaFolder) {
        Intrinsics.checkNotNullParameter(mediaFolder, "other");
        return this.name.compareTo(mediaFolder.name);
    }
}
