/*
 * Adapts ConnectivityManager network callbacks to one of several targets chosen by mode. Mode 0
 * re-reads NetworkStateTracker state and pushes it through setState. Mode 1 stamps each event with
 * elapsed realtime, records it through j21.b and launches follow-up work via f34.a on the ld2
 * monitor's b. Mode 2 caches the current network and capabilities on an ae2 under that object's
 * monitor. Mode 3 tells a registered NetworkChangeNotifierAutoDetect that the connection type
 * changed.
 */
package app.binding.batchexport;

import dramerex.ad2;
import dramerex.ae2;
import dramerex.bd2;
import dramerex.c8_2;
import dramerex.cd2;
import dramerex.dd2;
import dramerex.f34;
import dramerex.j21;
import dramerex.ld2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import java.util.Objects;

import org.chromium.net.NetworkChangeNotifierAutoDetect;

import app.worker.q_2;

public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    /**
     * Picks the branch in every callback and decides which type target is cast to.
     */
    public final int mode;
    public final Object target;

    public NetworkCallbackHandler(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Duration.Companion i = Duration.Companion;
                ld2 monitor = (ld2) this.target;
                monitor.c.getClass();
                // Elapsed realtime is monotonic, so event order survives wall-clock changes. The
                // value goes through b_2.O with MILLISECONDS, and the result is shared by the
                // logged event and the launched task.
                long timestamp = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                // Both availability and loss log a dd2; its last argument is 1 here and 0 in
                // onLost.
                j21.b(new dd2(timestamp, network, 1));
                f34.a(monitor.b, null, new ad2(monitor, timestamp, network, null), 3);
                return;
            case 3:
                NetworkChangeNotifierAutoDetect notifier = (NetworkChangeNotifierAutoDetect) this.target;
                // Callbacks that arrive after the notifier has unregistered are ignored.
                if (notifier.mRegistered) {
                    notifier.connectionTypeChanged();
                    return;
                }
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (mode) {
            case 0:
                q_2 logger = q_2.f();
                String tag = NetworkStateTracker.TAG;
                Objects.toString(networkCapabilities);
                logger.d();
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // The capabilities are not used directly; the tracker re-reads its whole state,
                // and setState drops it if nothing changed.
                tracker.setState(tracker.readNetworkState());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                Duration.Companion i = Duration.Companion;
                ld2 monitor = (ld2) this.target;
                monitor.c.getClass();
                long timestamp = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                j21.b(new bd2(timestamp, network, networkCapabilities));
                f34.a(monitor.b, null, new cd2(monitor, timestamp, network, networkCapabilities, null), 3);
                return;
            case 2:
                // Both fields are written under the ae2 monitor, so a reader locking the same
                // object sees a network paired with its own capabilities.
                synchronized (((ae2) this.target)) {
                    ((ae2) this.target).d = network;
                    ((ae2) this.target).c = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        switch (mode){
            case 3:
                // Link changes are handled like a new network, so the notifier re-evaluates its
                // connection type; network is passed as null because that branch ignores it.
                onAvailable(null);
                return;
            default:
                super.onLinkPropertiesChanged(network, linkProperties);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (mode){
            case 0:
                q_2 logger = q_2.f();
                String tag = NetworkStateTracker.TAG;
                logger.d();
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.readNetworkState());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Duration.Companion i = Duration.Companion;
                ld2 monitor = (ld2) this.target;
                monitor.c.getClass();
                long timestamp = DurationKt.toDuration(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
                j21.b(new dd2(timestamp, network, 0));
                c8_2 lostTask = new c8_2(1, timestamp, monitor, null);
                f34.a(monitor.b, null, lostTask, 3);
                return;
            case 2:
                synchronized (((ae2) this.target)) {
                    // The cache is cleared only when the lost network is the cached one, so losing
                    // another network leaves the current entry intact.
                    if (network.equals(((ae2) this.target).d)) {
                        ((ae2) this.target).d = null;
                        ((ae2) this.target).c = null;
                    }
                }
                return;
            default:
                // For mode 3 and any other unhandled mode, loss is routed through
                // onAvailable(null). Mode 3 then reports a connection type change, while other
                // modes reach the platform onAvailable.
                onAvailable(null);
                return;
        }
    }
}
