/*
 * Stands in for the private fields of media3's audio and video renderer event dispatchers
 * (obfuscated d2.o_2, AudioRendererEventListener.EventDispatcher and its video twin), as
 * DispatchRunnable kinds 9, 10, 21 and 22 read them: the handler events are posted on (a) and the
 * listener they go to (b, the player's component listener). Nothing on this host builds one.
 */
package d2;

import android.os.Handler;

public class o_2 {
    public Handler a;
    public b2.a0_2 b;
}
