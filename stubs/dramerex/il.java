/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.il), which is not
 * served here. An ad load task (operation, callback): run by the dispatcher, it tells the callback that the load failed with a network error, the way the SDK ends a load on a device with no network. No ad is ever handed over.
 */
package dramerex;

import ads.response.f_2;
import ads.response.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class il implements Function1<Object, Object> {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final String NO_NETWORK = "Network error: no ad was loaded.";

    public final Object operation;
    public final Object callback;
    public final Object extra;
    public final int kind;

    public il(Object operation, Object callback, Object extra, int kind) {
        this.operation = operation;
        this.callback = callback;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (callback instanceof f_2) {
            ((f_2) callback).onAdFailedToLoad(new r_2(ERROR_CODE_NETWORK_ERROR, NO_NETWORK));
        }
        return Unit.INSTANCE;
    }
}
