/*
 * Stand-in for the instant-app check of play-services-basement (internal) as the decompiled
 * grab-bag app/task/TaskRunner uses it; the package manager answers.
 */
package platform;

import android.content.Context;

public final class AppChecks {
    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
