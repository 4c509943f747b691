/*
 * Stands in for androidx.core's package-private ActivityRecreator.LifecycleCheckCallbacks
 * (obfuscated g0.f_2), the lifecycle callbacks RunnableTask kind 19 registers around a reflective
 * relaunch to see whether the activity was really stopped. It keeps the activity it watches, the
 * token being relaunched, and notes when that activity starts, is destroyed or saves its state.
 */
package g0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class f_2 implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public Object token;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public f_2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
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
        if (this.activity == activity && started) {
            stopQueued = true;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
