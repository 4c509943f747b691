/*
 * Click listener for a CompressDialog row that either toggles the dialog's checked flag or
 * confirms it, chosen by mode. Mode 0 flips the flag and updates the row's input and icon to
 * match. Any other mode passes the typed text and the current flag to the dialog's callback, cast
 * to AudioConvertLambda, and then closes the dialog. The two modes share state only through
 * compressDialog.checked, so the confirm path sees whatever the last toggle left.
 */
package dialog;

import androidx.appcompat.app.AlertDialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.audio.videoformat.formatchanger.videoconverter.R;

import compress.CompressDialog;

import studio.AudioConvertLambda;


public final class RowToggleListener implements View.OnClickListener {
    public final int mode;
    public final CompressDialog holder;
    public final RowViews views;

    public RowToggleListener(CompressDialog holder2, RowViews views2, int mode2) {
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
                // The flag was false and is now true: the input is locked and dimmed to half
                // opacity and the icon shows checked; the lines below undo exactly that.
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
                CompressDialog compressDialog = this.holder;
                ((AudioConvertLambda) compressDialog.callback).invoke(((EditText) this.views.input).getText().toString(), compressDialog.checked);
                AlertDialog dialog = compressDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
