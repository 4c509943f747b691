/*
 * Stand-in for appcompat's private activity-recreation lifecycle callbacks (not public) as the
 * decompiled grab-bag app/task/TaskRunner uses it: the activity it tracks. It reacts to no
 * lifecycle event here.
 */
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object trackedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
