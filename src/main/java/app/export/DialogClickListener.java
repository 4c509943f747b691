/*
 * Dismisses the discount dialog held in dialog when there is one, then runs one of the holder's
 * actions: kind 0 runs the AdActionTask in onCancel, and any other kind runs the AdCallbackTask in
 * onStartTrial. The action runs even when there is no dialog.
 */
package app.export;

import android.view.View;

import app.ads2.AdActionTask;
import app.ads2.AdCallbackTask;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.ui3.TryMoreDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 selects onCancel; every other value selects onStartTrial.
     */
    public final int kind;
    public final TryMoreDialog holder;

    public DialogClickListener(TryMoreDialog holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TryMoreDialog primaryHolder = this.holder;
                AppCompatDialog primaryDialog = (AlertDialog) primaryHolder.dialog;
                if (primaryDialog != null) {
                    primaryDialog.dismiss();
                }
                ((AdActionTask) primaryHolder.onCancel).invoke();
                return;
            default:
                TryMoreDialog secondaryHolder = this.holder;
                AppCompatDialog secondaryDialog = (AlertDialog) secondaryHolder.dialog;
                if (secondaryDialog != null) {
                    secondaryDialog.dismiss();
                }
                ((AdCallbackTask) secondaryHolder.onStartTrial).invoke();
                return;
        }
    }
}
