/*
 * Adapts zzav's int callback by boxing the result into an Integer and passing it unchanged to the
 * stored completer's zzb.
 */
package app.billing2;

import com.google.android.gms.internal.play_billing.zzav;
import com.google.android.gms.internal.play_billing.zzp;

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
