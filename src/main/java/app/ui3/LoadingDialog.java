/*
 * Wraps a non-cancelable AlertDialog around the loading layout and keeps its text view so the
 * message can be changed later; show and setMessage return the same object so calls can be
 * chained.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.audio.videoformat.formatchanger.videoconverter.R;

public final class LoadingDialog {
    public TextView messageView;
    public AlertDialog dialog;

    public LoadingDialog(Context context) {
        // Inflate the custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.layout_loading_interstitital_ad, null, false);

        // Get reference to the TextView inside the layout
        messageView = (TextView) view.findViewById(R.id.text);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // Not cancelable, so back presses and outside touches leave it open and dismiss is the way
        // to close it.
        dialog.setCancelable(false);
        this.dialog = dialog;
    }

    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final LoadingDialog show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.show();
        }
        return this;
    }

    /**
     * Text is applied only while the dialog is showing. So new
     * LoadingDialog(ctx).setMessage(text).show() drops the text and shows the layout's own text;
     * call show first.
     */
    public final LoadingDialog setMessage(String text) {
        boolean z;
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            TextView textView = this.messageView;
            if (textView != null) {
                textView.setText(text);
            }
        }
        return this;
    }
}
