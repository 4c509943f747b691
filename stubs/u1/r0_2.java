/*
 * Stand-in for media3's internal timeline type as the decompiled grab-bag ads.config.ViewConfig
 * names it (obfuscated u1.r0_2): p tells whether it is empty, e and k give the next and previous
 * window index for a repeat mode and shuffle flag (-1 for none), m fills and returns the given
 * window. This one holds no windows.
 */
package u1;

public class r0_2 {
    public boolean p() {
        return true;
    }

    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return -1;
    }

    public int k(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return -1;
    }

    public q0_2 m(int windowIndex, q0_2 window, long defaultPositionProjectionUs) {
        return window;
    }
}
