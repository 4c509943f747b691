/*
 * Wraps a boolean callback and, whenever invoked, reports false to it whatever the argument, then
 * returns Unit.INSTANCE.
 */
package app.ads.ui;

import functions.BooleanCallback;

import com.video.videoconverter.base.BaseActivity2;

import results.Unit;

public final class ErrorReasonCallback implements BooleanCallback {
    public final int kind;
    public final BooleanCallback callback;

    public ErrorReasonCallback(String reason, BooleanCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object var) {
        // kind only decides whether BaseActivity2.stateCode is read first, and the callback always
        // receives false.
        switch (kind) {
            case 0: {
                // Read only for its side effect; the value is not used.
                int stateCode = BaseActivity2.stateCode;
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
