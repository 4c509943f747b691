/*
 * Stands in for androidx.core's package-private ActivityRecreator.LifecycleCheckCallbacks
 * (obfuscated g0.f_2), the lifecycle callbacks RunnableTask kind 19 registers around a reflective
 * relaunch: the stand-in of that class under its other name (compat.LifecycleCheckCallbacks), with
 * the activity it watches and the token being relaunched.
 */
package g0;

import android.app.Activity;

public final class f_2 extends compat.LifecycleCheckCallbacks {
    public Object activity;
    public Object token;

    public f_2(Activity activity) {
        this.activity = activity;
    }
}
