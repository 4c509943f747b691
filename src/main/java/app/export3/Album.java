/*
 * Named album of media items sorted by album name: an id-based album starts empty, while one built
 * from a list copies its items and uses id "-1".
 */
package app.export3;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class Album implements Comparable<Album> {
    public final String albumName;
    public final String folderId;

    public final ArrayList items;

    public Album(String albumName, String folderId) {
        Intrinsics.checkNotNullParameter(albumName, "albumName");
        Intrinsics.checkNotNullParameter(folderId, "folderId");
        this.items = new ArrayList();
        this.folderId = folderId;
        this.albumName = albumName;
    }

    public Album(String albumName, ArrayList items) {
        this.items = new ArrayList();
        this.items.clear();
        // Only references are copied, so later changes to the caller's list do not affect this
        // album.
        this.items.addAll(items);
        this.folderId = "-1";
        this.albumName = albumName;
    }

    @Override
    public int compareTo(Album album) {
        Intrinsics.checkNotNullParameter(album, "other");
        return this.albumName.compareTo(album.albumName);
    }
}
