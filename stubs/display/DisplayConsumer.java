/*
 * Stands in for media3's package-private listener of VideoFrameReleaseHelper's display helper: it is
 * given the default display, whose refresh rate the release helper uses.
 */
package display;

import android.view.Display;

public interface DisplayConsumer {
    void onDisplay(Display display);
}
