/*
 * Describes one keyed entry of a DiskCache. For each of the cache's valueCount slots it holds a
 * committed file, a temporary file and a recorded length. editor points at the CacheEditor working
 * on it, and CacheEditor reads dirty to decide whether to track written slots.
 */
package app.util;

import java.io.File;

public final class CacheEntry {
    public final File[] cleanFiles;
    public final DiskCache cache;
    public CacheEditor editor;
    public final File[] dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean dirty = false;

    public CacheEntry(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        int i = diskCache.valueCount;
        this.lengths = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        // A file name is the key, a dot and the slot index, with ".tmp" added for the temporary
        // file. Key "a" with two slots gives a.0, a.0.tmp, a.1 and a.1.tmp.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i2 = 0; i2 < diskCache.valueCount; i2++) {
            sb.append(i2);
            this.cleanFiles[i2] = new File(diskCache.directory, sb.toString());
            sb.append(".tmp");
            this.dirtyFiles[i2] = new File(diskCache.directory, sb.toString());
            // Cutting the builder back to "key." lets each slot reuse it.
            sb.setLength(length);
        }
    }

    public final String lengthsToString() {
        StringBuilder sb = new StringBuilder();
        // Each length is preceded by a space, so {12, 0} gives " 12 0" and zero slots give an
        // empty string.
        for (long j : this.lengths) {
            sb.append(' ');
            sb.append(j);
        }
        return sb.toString();
    }
}
