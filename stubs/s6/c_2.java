/*
 * Stands in for Glide's package-private DefaultConnectivityMonitor: whether the device was last
 * seen connected (c), the listener told of changes (b), and j, which reads the active network's
 * state from ConnectivityManager (connected when no manager can be had, as Glide assumes).
 */
package s6;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class c_2 {
    public final a2.c_2 b;
    public boolean c;

    public c_2(a2.c_2 listener) {
        this.b = listener;
    }

    public static boolean j(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
