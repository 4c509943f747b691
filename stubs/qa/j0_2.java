/*
 * Stands in for the shrunk follow-up steps of androidx.core's ActivityRecreator (obfuscated
 * qa.j0_2) that RunnableTask kind 19 posts: kind 15 records the relaunched token on the lifecycle
 * callbacks (first), kind 16 unregisters the callbacks (second) from the application (first).
 */
package qa;

import android.app.Application;

public final class j0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public j0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((Application) first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) second);
                return;
            default:
                ((g0.f_2) first).token = second;
                return;
        }
    }
}
