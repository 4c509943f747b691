/*
 * Stand-in for the disk LRU cache whose decompiled entry and editor are app/util/CacheEntry and
 * CacheEditor; only the members they use: directory holds the entry files, valueCount is the
 * number of value slots per entry, and completeEdit ends an editor's edit: a successful edit moves
 * each written temporary file over the entry's file and records its length, a failed one deletes
 * the temporary files. Either way the entry is released (the stand-in keeps no journal).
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
            if (entry.editor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (!success) {
                    deleteIfExists(dirty);
                } else if (dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    deleteIfExists(clean);
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("Could not move " + dirty + " to " + clean);
                    }
                    entry.lengths[i] = clean.length();
                }
            }
            entry.editor = null;
        }
    }

    private static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete " + file);
        }
    }
}
