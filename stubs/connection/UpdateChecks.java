/*
 * Stand-in for the Play services update check of play-services-basement as the decompiled
 * grab-bag app/task/TaskRunner uses it: Play services is not installed here, so no update is in
 * progress.
 */
package connection;

import android.content.Context;

public final class UpdateChecks {
    public static boolean isUpdating(Context context) {
        return false;
    }
}
