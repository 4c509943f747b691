/*
 * Wraps a boolean callback and, whenever invoked, reports false to it whatever the argument, then
 * returns Unit.INSTANCE.
 */
package app.ads.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ErrorReasonCallback implements Function1<Object, Object> {
    public final int kind;
    public final Function1 callback;

    public ErrorReasonCallback(String reason, Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object var) {
        // Both kinds report false to the callback.
        switch (kind) {
            case 0: {
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
