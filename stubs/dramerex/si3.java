/*
 * Stands in for the Mobile Ads SDK's internal screen-state dispatcher (obfuscated dramerex.si3; ads
 * are not served). ActionReceiver's default constructor listens for screen on and off for the
 * shared instance d: a tells the listeners in c whether the screen went off, and b keeps the last
 * state. No ad ever shows here, so no listener is ever added.
 */
package dramerex;

import java.util.ArrayList;
import java.util.List;

public final class si3 {
    public interface ScreenListener {
        void onScreenStateChanged(boolean screenOff);
    }

    public static final si3 d = new si3();

    public boolean b;
    public final List<ScreenListener> c = new ArrayList<>();

    public void a(boolean screenOff, List<ScreenListener> listeners) {
        for (ScreenListener listener : listeners) {
            listener.onScreenStateChanged(screenOff);
        }
    }
}
