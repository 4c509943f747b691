/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzjg in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * Builder of a log entry (zzji): zzn sets the context; zza, zzl and zzo set the event of each kind; zze builds.
 */
package billinglog;

public final class zzjg {
    private zzis context;
    private Object event;

    public void zzn(zzis context) {
        this.context = context;
    }

    public void zza(zzhx event) {
        this.event = event;
    }

    public void zzl(zzib event) {
        this.event = event;
    }

    public void zzo(zzjo event) {
        this.event = event;
    }

    public zzji zze() {
        return new zzji(context, event);
    }
}
