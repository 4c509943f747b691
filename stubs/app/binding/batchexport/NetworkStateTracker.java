/*
 * Stand-in for WorkManager's network state tracker as the decompiled NetworkCallbackHandler
 * (mode 0) names it: on each network callback it re-reads the state with readNetworkState and
 * hands it to setState. Here, as on a device with no network, the read state is null; setState
 * keeps what it is given.
 */
package app.binding.batchexport;

import app.worker.q_2;

public class NetworkStateTracker {
    public static final String TAG = q_2.h("NetworkStateTracker");

    public Object state;

    public Object readNetworkState() {
        return null;
    }

    public void setState(Object newState) {
        state = newState;
    }
}
