/*
 * Stands in for Glide's private RequestManagerConnectivityListener: the request manager whose
 * lock it takes (d) and the request tracker (b) it restarts when the network comes back.
 */
package a2;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestTracker;

public final class c_2 {
    public final RequestManager d;
    public final RequestTracker b;

    public c_2(RequestManager d, RequestTracker b) {
        this.d = d;
        this.b = b;
    }
}
