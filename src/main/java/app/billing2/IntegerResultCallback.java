/*
 * Adapts zzav's int callback by boxing the result into an Integer and passing it unchanged to the
 * stored completer's zzb.
 */
package app.billing2;

/*
 * zzav and zzp are internals of a later billing version (the served 7.1.1 has other classes under
 * these names), so they point at stand-ins in a package of their own (stubs/billingreconnect).
 */
import billingreconnect.zzav;
import billingreconnect.zzp;

public final class IntegerResultCallback extends zzav {
    public final zzp completer;

    public IntegerResultCallback(zzp completer) {
        this.completer = completer;
    }

    @Override
    public final void zza(int result) {
        Integer value = result;
        completer.zzb(value);
    }
}
