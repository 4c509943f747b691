/*
 * Stands in for the private parts of media3's NetworkTypeObserver that ActionReceiver's default
 * kind reaches: b records a newly seen network type (a C.NETWORK_TYPE_* value) and tells the
 * listeners when it changed.
 */
package x1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class n_2 {
    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public int networkType;

    public static void b(n_2 observer, int networkType) {
        if (observer.networkType == networkType) {
            return;
        }
        observer.networkType = networkType;
        for (Listener listener : observer.listeners) {
            listener.onNetworkTypeChanged(networkType);
        }
    }
}
