/*
 * Stand-in for the disk LRU cache whose decompiled entry and editor are app/util/CacheEntry and
 * CacheEditor; only the members they use: directory holds the entry files, valueCount is the
 * number of value slots per entry, and completeEdit ends an editor's edit by releasing the entry
 * (the stand-in keeps no journal).
 */
package app.util;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public File directory;
    public int valueCount;

    public static void completeEdit(DiskCache cache, CacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.key;
            if (entry.editor == editor) {
                entry.editor = null;
            }
        }
    }
}
