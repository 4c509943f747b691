/*
 * Stands in for the other half of androidx.core's package-private InputContentInfoCompatImpl
 * interface: the wrapped platform object (none here) and the permission hook, which crypto.Holder
 * implements as no-ops. The interface is not public in androidx.core, so it lives in its own
 * package and replaces no class of the served library.
 */
package media;

public interface MediaProvider {
    void onDetach();

    Object getPayload();
}
