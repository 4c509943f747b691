/*
 * Stands in for the private counters of androidx.lifecycle.ProcessLifecycleOwner that RunnableTask
 * kind 1 (the owner's delayed pause check) reads: started activities (a), resumed activities (b),
 * whether ON_PAUSE was sent (c), whether ON_STOP was sent (d) and the owner's registry (f). The
 * served class keeps them private, so they live here, in a package of its own so that no lifecycle
 * class is replaced. Nothing on this host builds one; the real owner runs its own check.
 */
package lifecycleprocess;

import androidx.lifecycle.LifecycleRegistry;

public class ProcessOwnerState {
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public LifecycleRegistry f;
}
