/*
 * Stand-in for the availability helper of play-services-base as the decompiled grab-bag
 * app/task/TaskRunner uses it. There are no Play services on this host to resolve an error, so no
 * resolution intent exists and no error dialog is shown; showDialog shows the given dialog with
 * the cancel listener set.
 */
package connection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public class ApiAvailability {
    public Intent getErrorResolutionIntent(int errorCode, Context context, String tag) {
        return null;
    }

    public boolean showErrorDialogFragment(Activity activity, Object fragment, int errorCode,
            DialogInterface.OnCancelListener cancelListener) {
        return false;
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag,
            DialogInterface.OnCancelListener cancelListener) {
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        dialog.show();
    }
}
