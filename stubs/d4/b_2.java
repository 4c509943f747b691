/*
 * Stands in for the JavaScript engine's isolate (obfuscated d4.b_2; androidx.javascriptengine is
 * not served) as DispatchRunnable kind 26 reaches it: a is the largest result it reads, in bytes,
 * and A(future) keeps a pending result so that closing the isolate can fail it. None is created
 * here.
 */
package d4;

import java.util.HashSet;
import java.util.Set;

public class b_2 {
    public int a;
    public final Set<Object> pending = new HashSet<>();

    public void A(Object future) {
        pending.add(future);
    }
}
