/*
 * Stand-in for WorkManager's constraint controller (an internal of an older work-runtime, not in
 * the served one) as the decompiled grab-bag app/task/TaskRunner kind 1 uses it: the last value a
 * tracker reported, the callback, and updateCallback, which subclasses implement.
 */
package observers;

public abstract class ConstraintController {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object state);
}
