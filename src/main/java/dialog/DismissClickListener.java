/*
 * Click listener that closes the dialog held by a BannerAdLoader; both mode branches do the same
 * dismissal, so the mode does not change the outcome.
 */
package dialog;

import app.ads2.BannerAdLoader;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final BannerAdLoader holder;

    public DismissClickListener(BannerAdLoader holder2, int mode2) {
        this.mode = mode2;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // When the loader holds no dialog, the click does nothing.
                AppCompatDialog bind = (AlertDialog) this.holder.dialog;
                if (bind != null) {
                    bind.dismiss();
                }
                return;
            }
            default: {
                AppCompatDialog bind = (AlertDialog) this.holder.dialog;
                if (bind != null) {
                    bind.dismiss();
                }
                return;
            }
        }
    }
}
