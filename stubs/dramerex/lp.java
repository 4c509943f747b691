/*
 * Stand-in for the banner load task of Google Mobile Ads next-gen (obfuscated dramerex.lp), which is
 * not served here: run by the load dispatcher, it tells the callback that the load failed with a
 * network error, as the SDK ends a load on a device with no network.
 */
package dramerex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class lp implements Function1<Object, Object> {
    public final ads.banner.f_2 graph;
    public final t8.f_2 callback;
    public final Object view;

    public lp(ads.banner.f_2 graph, t8.f_2 callback, Object view, Continuation continuation, int kind) {
        this.graph = graph;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        callback.onAdFailedToLoad(new t8.r_2(il.ERROR_CODE_NETWORK_ERROR, il.NO_NETWORK));
        return Unit.INSTANCE;
    }
}
