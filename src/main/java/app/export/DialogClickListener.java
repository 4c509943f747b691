/*
 * Dismisses the dialog held in d when there is one, then runs one of the holder's actions: kind 0
 * runs the AdActionTask in b, and any other kind runs the AdCallbackTask in c. The action runs
 * even when there is no dialog.
 */
package app.export;

import android.view.View;

import app.ads2.AdActionTask;
import app.ads2.AdCallbackTask;

import i.a0_2;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Only 0 selects b; every other value selects c.
     */
    public final int kind;
    public final a7.b_2 holder;

    public DialogClickListener(a7.b_2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                a7.b_2 primaryHolder = this.holder;
                a0_2 primaryDialog = (i.f_2) primaryHolder.d;
                if (primaryDialog != null) {
                    primaryDialog.dismiss();
                }
                ((AdActionTask) primaryHolder.b).invoke();
                return;
            default:
                a7.b_2 secondaryHolder = this.holder;
                a0_2 secondaryDialog = (i.f_2) secondaryHolder.d;
                if (secondaryDialog != null) {
                    secondaryDialog.dismiss();
                }
                ((AdCallbackTask) secondaryHolder.c).invoke();
                return;
        }
    }
}
