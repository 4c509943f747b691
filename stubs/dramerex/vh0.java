/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.vh0), which is not
 * served here. The SDK's component graph. Its providers hand out nothing here except D3, the load dispatcher, and t, a coroutine scope on the main thread, and E, an ad activity tracker that tracks nothing. c is the graph itself.
 */
package dramerex;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class vh0 {
    private static final lh NONE = xi.a;

    public final vh0 c = this;
    public final lh D3 = ok1.a(new dp1());
    public final qn0 t = new qn0() {
        private final Object scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        @Override
        public Object get() {
            return scope;
        }
    };
    public final lh D0 = NONE;
    public final qn0 V0 = new qn0();
    public final lh h = NONE;
    public final lh s = NONE;
    public final lh r4 = NONE;
    public final lh G = NONE;
    public final lh d = NONE;
    public final ah0 s4 = new ah0();
    public final ah0 t4 = new ah0();
    public final lh i0 = NONE;
    public final lh j = NONE;
    public final lh E = () -> new i0_2();
}
