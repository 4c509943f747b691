/*
 * Stands in for firebase-components' package-private OptionalProvider (obfuscated pb.p_2), which
 * DispatchRunnable's default kind fills once a deferred component becomes available: the handler
 * waiting for it (a), the provider in use (b) and the empty provider it starts with (d). It lives
 * in the obfuscated package pb with the other firebase-components stand-ins, so that no served
 * class is replaced. Nothing on this host builds one.
 */
package pb;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class p_2 {
    public static final Provider d = () -> null;

    public Deferred.DeferredHandler a;
    public volatile Provider b = d;
}
