/*
 * Stands in for Glide's package-private DecodeJob (named f6.h_2 in TypedWrapper's decompiled
 * lines), as TypedWrapper's job factory creates it: a job that keeps its disk-cache provider and
 * the pool it returns to. Nothing here decodes; the served Glide runs its own jobs.
 */
package glidejob;

import androidx.core.util.Pools;

public final class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final Pools.Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
