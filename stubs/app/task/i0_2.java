/*
 * Stand-in for the script runner interface of Google Mobile Ads next-gen (obfuscated app.task.i0_2),
 * which is not served here: a() evaluates a script in a JavaScript isolate.
 */
package app.task;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.time.Duration;

public interface i0_2 {
    Object a(String script, String label, UUID uuid, Duration timeout, Continuation continuation);
}
