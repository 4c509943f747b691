/*
 * Stand-in for the Google Mobile Ads next-gen block that drops a banner view's earlier pending
 * request (obfuscated dramerex.z_2), which is not served here; a pending request holds nothing
 * here, so there is nothing to drop.
 */
package dramerex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final Object request;

    public z_2(Object request, Continuation continuation, int kind) {
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
