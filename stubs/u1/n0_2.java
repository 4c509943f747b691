/*
 * Stand-in for media3's internal player interface as the decompiled grab-bag ads.config.ViewConfig
 * names it (obfuscated u1.n0_2): only the members ViewConfig's navigation methods call. J gives the
 * timeline, A the current window index, H the repeat mode, L the shuffle flag, g whether an ad
 * plays, o the playback state, m play-when-ready, G the suppression reason, X the position in ms,
 * r the seek-back limit in ms and k the available commands (k().a.a holds one flag per command).
 */
package u1;

import android.util.SparseBooleanArray;

public interface n0_2 {
    r0_2 J();

    int A();

    int H();

    boolean L();

    boolean g();

    int o();

    boolean m();

    int G();

    long X();

    long r();

    Commands k();

    /** The set of commands the player accepts now. */
    final class Commands {
        public final FlagSet a = new FlagSet();
    }

    /** One true/false flag per command number. */
    final class FlagSet {
        public final SparseBooleanArray a = new SparseBooleanArray();
    }
}
