/*
 * Stand-in for the coroutine block of Google Mobile Ads next-gen that hands a loaded banner to its
 * view and callback (obfuscated dramerex.nd_2), which is not served here. Run as a launched block
 * it tells the callback the ad loaded; the stand-in SDK never loads one, so it never runs.
 */
package dramerex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class nd_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final t8.f_2 callback;
    public final s8.c_2 ad;
    public final s8.b_2 view;

    public nd_2(t8.f_2 callback, s8.c_2 ad, s8.b_2 view, Continuation continuation) {
        this.callback = callback;
        this.ad = ad;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        callback.onAdLoaded(ad);
        return Unit.INSTANCE;
    }
}
