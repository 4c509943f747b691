/*
 * Stands in for WorkManager's package manager helper as the decompiled grab-bag
 * app/dispatch/TaskRunnable calls it with ConstraintProxy's stand-in classes: it enables or
 * disables the app component of that name (ConstraintProxy.componentName gives the real
 * receiver), without killing the app, and logs a failure instead of throwing, as the library
 * does.
 */
package app.workutils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

public final class ComponentToggler {
    private static final String TAG = Logger.tagWithPrefix("PackageManagerHelper");

    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        String name = ConstraintProxy.componentName(component);
        try {
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, name),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
            Logger.get().debug(TAG, name + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger.get().debug(TAG, name + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
