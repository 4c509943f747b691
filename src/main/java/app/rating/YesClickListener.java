/*
 * The "yes" button of the is-this-app-useful prompt (RatePromptDialog). It goes on to the
 * ask-to-rate dialog, the same step RateDialogClickListener kind 0 takes, which also dismisses the
 * prompt held in dialogRef. kind is the variant the prompt passes; only one variant exists.
 */
package app.rating;

import android.content.Context;
import android.view.View;

import app.dialog.RateDialogClickListener;
import kotlin.jvm.internal.Ref;

public final class YesClickListener implements View.OnClickListener {
    public final Context context;
    public final Ref.ObjectRef dialogRef;
    public final int kind;

    public YesClickListener(Context context, Ref.ObjectRef dialogRef, int kind) {
        this.context = context;
        this.dialogRef = dialogRef;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        new RateDialogClickListener(context, dialogRef, 0).onClick(view);
    }
}
