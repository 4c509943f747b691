/*
 * Stands in for media3's package-private ExoPlayerImplInternal.PlaybackInfoUpdate (obfuscated
 * b2.h0_2) as DispatchRunnable kind 6 reads it: the new playback info (b), the operations it
 * acknowledges (c), whether a position discontinuity came with it (d) and its reason (e), and
 * whether play-when-ready changed (f) and why (g). Nothing on this host builds one.
 */
package b2;

public class h0_2 {
    public w0_2 b;
    public int c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
}
