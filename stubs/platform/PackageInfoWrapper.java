/*
 * Stand-in for the package-manager wrapper of play-services-basement (internal) as the decompiled
 * grab-bag app/task/TaskRunner uses it: whether the calling app is an instant app.
 */
package platform;

import android.content.Context;

public class PackageInfoWrapper {
    private final Context context;

    private PackageInfoWrapper(Context context) {
        this.context = context;
    }

    public static PackageInfoWrapper forContext(Context context) {
        return new PackageInfoWrapper(context);
    }

    public boolean isCallerInstantApp() {
        return AppChecks.isInstantApp(context);
    }
}
