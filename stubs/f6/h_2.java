/*
 * Stands in for Glide's package-private DecodeJob (obfuscated f6.h_2), as TypedWrapper's job
 * factory creates it: a job that keeps its disk-cache provider and the pool it returns to. Nothing
 * here decodes; the served Glide runs its own jobs.
 */
package f6;

import androidx.core.util.Pools;

public final class h_2 {
    public final z7.j diskCacheProvider;
    public final Pools.Pool pool;

    public h_2(z7.j diskCacheProvider, Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}
