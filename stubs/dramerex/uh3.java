/*
 * Stand-in for the JavaScript engine host of Google Mobile Ads next-gen (obfuscated dramerex.uh3),
 * which is not served here: Q lists the sandbox features it needs; a() would run a script in an
 * isolate. No sandbox connects here, so a() has nothing to run on.
 */
package dramerex;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class uh3 {
    public static final List Q = Collections.emptyList();

    public Object a(o1.o_2 isolate, String script, String label, UUID uuid, Object timeout, boolean flag, Continuation continuation) {
        throw new UnsupportedOperationException("No JavaScript sandbox here");
    }
}
