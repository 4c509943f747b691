/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzhv in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * Builder of a billing API event (zzhx): zzn replaces its details, zze builds.
 */
package billinglog;

public final class zzhv {
    private final int eventType;
    private zzhx.Details details;

    public zzhv(zzhx from) {
        this.eventType = from.eventType;
        this.details = from.details;
    }

    public void zzn(zzja detailsBuilder) {
        this.details = detailsBuilder.build();
    }

    public zzhx zze() {
        return new zzhx(eventType, details);
    }
}
