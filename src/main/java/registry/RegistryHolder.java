/*
 * Provides one shared fallback loader group whose types are all Object, holding a single spec with
 * an empty list and a ResourceDecoder built with 0, plus a per-instance cache map and an atomic
 * slot that starts empty.
 */
package registry;

import collection.CacheMap;

import loader.LoaderGroup;
import loader.LoaderSpec;
import transcode.ResourceDecoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {
    public static final LoaderGroup defaultEntry = new LoaderGroup(Object.class, Object.class, Object.class,
            Collections.singletonList(new LoaderSpec(Object.class, Object.class, Object.class,
                    Collections.EMPTY_LIST,
                    new ResourceDecoder(0), null)),
            null);

    public final CacheMap cache = new CacheMap();
    public final AtomicReference pending = new AtomicReference<>();
}
