/*
 * Click listener that closes a dialog kept in a Ref holder (the holder's element is filled once
 * the dialog is built). The rating dialog's "later" and "no" buttons use kinds 2 and 1, which
 * only dismiss, so the dialog's own dismiss listener does the rest. The reward-loading dialog's
 * cancel text passes an action too, which runs before the dialog closes.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class DismissOnClickListener implements View.OnClickListener {
    public final int kind;
    public final Ref.ObjectRef holder;
    public final Function0<?> action;

    public DismissOnClickListener(Ref.ObjectRef holder, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.action = null;
    }

    public DismissOnClickListener(Function0<?> action, Ref.ObjectRef holder) {
        this.kind = 0;
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action != null) {
            action.invoke();
        }
        Dialog dialog = (Dialog) holder.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
