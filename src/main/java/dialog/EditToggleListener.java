/*
 * Same toggle-or-confirm listener as the row variant, here for a CompressDialog whose callback is
 * a SaveOutputAction. Mode 0 flips compressDialog.checked and mirrors the new value in the row,
 * and any other mode reads the input, passes it with the flag to the callback and then dismisses
 * the dialog. The callback runs before the dismissal, while the dialog is still showing.
 */
package dialog;

import androidx.appcompat.app.AlertDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.audio.videoformat.formatchanger.videoconverter.R;

import compress.CompressDialog;

import studio.SaveOutputAction;


public final class EditToggleListener implements View.OnClickListener {
    public final int mode;
    public final CompressDialog holder;
    public final RowViews views;

    public EditToggleListener(CompressDialog holder2, RowViews views2, int mode2) {
        this.mode = mode2;
        this.holder = holder2;
        this.views = views2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                RowViews rowViews = this.views;
                CompressDialog compressDialog = this.holder;
                boolean wasChecked = compressDialog.checked;
                compressDialog.checked = !wasChecked;
                // Checking locks and dims the input and unchecking restores full opacity and
                // editing, so the row always shows the current flag.
                if (!wasChecked) {
                    ((EditText) rowViews.input).setEnabled(false);
                    ((EditText) rowViews.input).setAlpha(0.5f);
                    ((ImageView) rowViews.icon).setImageResource(R.drawable.ic_check_select_audio);
                    return;
                }
                ((EditText) rowViews.input).setAlpha(1.0f);
                ((EditText) rowViews.input).setEnabled(true);
                ((ImageView) rowViews.icon).setImageResource(R.drawable.ic_uncheck_select_audio);
                return;
            }
            default: {
                // The text is read even when checked is true, so the callback always receives both
                // values and decides between them.
                CompressDialog compressDialog = this.holder;
                ((SaveOutputAction) compressDialog.callback).invoke(((EditText) this.views.input).getText().toString(), compressDialog.checked);
                AlertDialog dialog = compressDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
