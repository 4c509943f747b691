/*
 * Provides one shared fallback loader group whose types are all Object, holding a single spec with
 * an empty list and a ResourceDecoder built with 0, plus a per-instance cache map and an atomic
 * slot that starts empty.
 */
package registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder {
    public static final LoadPath defaultEntry = new LoadPath(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class,
                    Collections.EMPTY_LIST,
                    new UnitTranscoder(), null)),
            null);

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference pending = new AtomicReference<>();
}
