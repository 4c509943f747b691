/*
 * Stands in for WorkManager's ConstraintProxy receivers, whose outer class is package-private in
 * work-runtime 2.9.1, so the decompiled grab-bag app/dispatch/TaskRunnable cannot name them from
 * its package. Each nested class here names the receiver of the same name; ComponentToggler
 * toggles that real receiver (componentName gives its class name).
 */
package app.workutils;

public abstract class ConstraintProxy {
    private static final String REAL = "androidx.work.impl.background.systemalarm.ConstraintProxy$";

    private ConstraintProxy() {
    }

    public static String componentName(Class<?> proxy) {
        if (proxy.getEnclosingClass() == ConstraintProxy.class) {
            return REAL + proxy.getSimpleName();
        }
        return proxy.getName();
    }

    public static final class BatteryNotLowProxy {
    }

    public static final class BatteryChargingProxy {
    }

    public static final class StorageNotLowProxy {
    }

    public static final class NetworkStateProxy {
    }
}
