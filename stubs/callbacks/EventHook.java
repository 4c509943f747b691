/*
 * Stands in for a library-internal hook interface (not public in any served library) that
 * MultiTypeDispatcher declares: told when its owner is destroyed and when it is released.
 */
package callbacks;

public interface EventHook {
    void onDestroy();

    void release();
}
