/*
 * Dialog button handler that only closes the dialog; it serves as the cancel action of the Studio
 * delete confirmation.
 */
package app.listeners;

import android.content.DialogInterface;

import com.video.videoconverter.ui.activity.StudioActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = StudioActivity.DEFAULT_FLAG;
        // A null dialog is tolerated, and then nothing happens.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
