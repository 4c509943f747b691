/*
 * Click listener for a dialog held by a BillingWrapper. kind 0 runs the wrapper's action and then
 * dismisses the dialog, while other kinds only dismiss it.
 */
package app.ads.ui;

import android.view.View;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.billing2.BillingWrapper;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final BillingWrapper holder;

    public DialogDismissClickListener(BillingWrapper billingWrapper, int kind) {
        this.kind = kind;
        this.holder = billingWrapper;
    }

    @Override
    public final void onClick(View var) {
        switch (kind) {
            // The action runs before dismissal, and holder.value must be a CancelableAction or
            // the cast throws.
            case 0: {
                ((CancelableAction) this.holder.value).execute();
                Dialog dialog = (AlertDialog) this.holder.extra;
                // A null dialog is tolerated, and the click then does nothing beyond the action.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                Dialog dialog = (AlertDialog) this.holder.extra;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
