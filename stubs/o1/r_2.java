/*
 * Stand-in for androidx.javascriptengine.JavaScriptSandbox (obfuscated o1.r_2; javascriptengine is
 * not served, and androidx.* must not hold stand-ins): i is the set of features the sandbox
 * supports; h() is the step run on the main thread once the sandbox is closed or dead, which
 * here has no connection to let go of. None connects here.
 */
package o1;

import java.util.Collections;
import java.util.Set;

public final class r_2 {
    public final Set i = Collections.emptySet();

    public void close() {
    }

    public void h() {
    }
}
