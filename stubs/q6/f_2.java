/*
 * Stands in for Glide's GIF frame loader (not public) as app.handler.DispatchCallback uses it: b
 * takes a frame that is ready (no GIF drawable shows it here, so it is not kept), d is the
 * RequestManager that clears a frame's target.
 */
package q6;

import com.bumptech.glide.RequestManager;

public class f_2 {
    public RequestManager d;

    public void b(d_2 frame) {
    }
}
