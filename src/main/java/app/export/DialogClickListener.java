/*
 * Dismisses the discount dialog held in dialog when there is one, then runs one of the holder's
 * actions: kind 0 runs the AdActionTask in onYes, and any other kind runs the AdCallbackTask in
 * onNo. The action runs even when there is no dialog.
 */
package app.export;

import android.view.View;

import app.ads2.AdActionTask;
import app.ads2.AdCallbackTask;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.prompt.DeviceCallback;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 selects onYes; every other value selects onNo.
     */
    public final int kind;
    public final DeviceCallback holder;

    public DialogClickListener(DeviceCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DeviceCallback primaryHolder = this.holder;
                AppCompatDialog primaryDialog = (AlertDialog) primaryHolder.dialog;
                if (primaryDialog != null) {
                    primaryDialog.dismiss();
                }
                ((AdActionTask) primaryHolder.onYes).invoke();
                return;
            default:
                DeviceCallback secondaryHolder = this.holder;
                AppCompatDialog secondaryDialog = (AlertDialog) secondaryHolder.dialog;
                if (secondaryDialog != null) {
                    secondaryDialog.dismiss();
                }
                ((AdCallbackTask) secondaryHolder.onNo).invoke();
                return;
        }
    }
}
