/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzja in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * Builder of an event's details: zza sets the flag.
 */
package billinglog;

public final class zzja {
    private boolean flag;

    public zzja(boolean flag) {
        this.flag = flag;
    }

    public void zza(boolean flag) {
        this.flag = flag;
    }

    public zzhx.Details build() {
        return new zzhx.Details(flag);
    }
}
