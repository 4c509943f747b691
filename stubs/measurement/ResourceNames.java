/*
 * Stand-in for the measurement SDK's internal resource helper (not public in firebase-analytics):
 * the package the google_app_id resources are looked up in, which is the app's own.
 */
package measurement;

import android.content.Context;

public final class ResourceNames {
    public static String getResourcePackage(Context context) {
        return context.getPackageName();
    }
}
