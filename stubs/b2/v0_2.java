/*
 * Stand-in for media3's package-private MediaSourceList.MediaSourceHolder (obfuscated b2.v0_2):
 * b is the holder's uid, c the periods it has created (MediaPeriodIds), d the index of its first
 * window in the playlist.
 */
package b2;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    public Object b;
    public final List c = new ArrayList();
    public int d;
}
