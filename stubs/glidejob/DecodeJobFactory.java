/*
 * Stands in for Glide's package-private Engine.DecodeJobFactory (named bc.b_2 in TypedWrapper's
 * decompiled lines; that name is the ads log sink elsewhere) as TypedWrapper's job factory reads
 * it: the disk-cache provider (b) and the pool (c) that every new decode job gets.
 */
package glidejob;

import androidx.core.util.Pools;

public final class DecodeJobFactory {
    public final DiskCacheProvider b;
    public final Pools.Pool c;

    public DecodeJobFactory(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
        this.b = diskCacheProvider;
        this.c = pool;
    }
}
