/*
 * Stands in for a shrunk media3 analytics event (obfuscated c2.c_2) that the analytics collector
 * sends with no captured values; kind says which one it was (1 audio disabled, 14 player released).
 * The stand-in collector (c2.f_2) has no analytics listeners, so invoking it tells nobody.
 */
package c2;

import androidx.media3.common.util.ListenerSet;

public final class c_2 implements ListenerSet.Event {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
    }
}
