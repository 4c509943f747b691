/*
 * Stands in for the private fields of media3's SphericalGLSurfaceView (obfuscated n2.k) that
 * RunnableTask kind 25 and DispatchRunnable kind 23 reach: the video surface listeners (a, the
 * player's component listeners, b2.a0_2), the surface texture (g) and the surface made from it (h).
 * Nothing on this host builds one.
 */
package n2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class k {
    public final CopyOnWriteArrayList a = new CopyOnWriteArrayList();
    public SurfaceTexture g;
    public Surface h;
}
