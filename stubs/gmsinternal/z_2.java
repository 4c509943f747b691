/*
 * Stand-in for play-services-base's API call tracker (com.google.android.gms.common.api.internal,
 * obfuscated z_2): b holds the pending TaskCompletionSources. Its real map is not public and a
 * stand-in must not go into a served library's package, so it sits here.
 */
package gmsinternal;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class z_2 {
    public final Map b = Collections.synchronizedMap(new WeakHashMap());
}
