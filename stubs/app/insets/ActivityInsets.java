/*
 * Stands in for the inset helpers of Play's HPOA client (not served here; the app's own
 * reminders.ActivityInsets is another class that only shares the renamed name), as the decompiled
 * grab-bag app/dispatch/TaskRunnable calls them: the left and top offsets of the activity's
 * content within its window, where the HPOA UI would be placed.
 */
package app.insets;

import android.app.Activity;
import android.view.View;

public final class ActivityInsets {
    private ActivityInsets() {
    }

    public static int horizontalInset(Activity activity) {
        int[] location = new int[2];
        content(activity).getLocationInWindow(location);
        return location[0];
    }

    public static int verticalInset(Activity activity) {
        int[] location = new int[2];
        content(activity).getLocationInWindow(location);
        return location[1];
    }

    private static View content(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }
}
