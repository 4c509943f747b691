/*
 * Stands in for Glide's package-private Engine.DecodeJobFactory (obfuscated bc.b_2) as TypedWrapper's
 * job factory reads it: the disk-cache provider (b) and the pool (c) that every new decode job gets.
 */
package bc;

import androidx.core.util.Pools;

public final class b_2 {
    public final z7.j b;
    public final Pools.Pool c;

    public b_2(z7.j diskCacheProvider, Pools.Pool pool) {
        this.b = diskCacheProvider;
        this.c = pool;
    }
}
