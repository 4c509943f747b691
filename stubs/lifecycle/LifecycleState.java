/*
 * Stand-in for the lifecycle state a play-services-base lifecycle fragment replays to a helper
 * that joins late (internal, not public), as the decompiled grab-bag app/task/TaskRunner reads it:
 * how far the host got (0 created ... 4 stopped) and its saved state bundle.
 */
package lifecycle;

public class LifecycleState {
    public int state;
    public Object savedState;
}
