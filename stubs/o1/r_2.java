/*
 * Stand-in for androidx.javascriptengine.JavaScriptSandbox (obfuscated o1.r_2; javascriptengine is
 * not served, and androidx.* must not hold stand-ins): i is the set of features the sandbox
 * supports. None connects here.
 */
package o1;

import java.util.Collections;
import java.util.Set;

public final class r_2 {
    public final Set i = Collections.emptySet();

    public void close() {
    }
}
