/*
 * Stands in for a Play services internal interface that MultiTypeDispatcher declares under the name
 * com.google.android.gms.common.internal.e_2, which is no public class of play-services-basement.
 * It lives in a package of its own so that no class of the served library is replaced, and
 * declares the one member of MultiTypeDispatcher that it is told through: a state change.
 */
package commoninternal;

public interface e_2 {
    void onStateChanged(int state);
}
