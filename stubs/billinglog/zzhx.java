/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzhx in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * A billing API event with its details; zzm gives a builder (zzhv) from a copy and zzB gives the details, whose own zzm gives their builder (zzja).
 */
package billinglog;

public class zzhx {
    /** The event's details: whether the call ran with the flag the logger sets. */
    public static final class Details {
        public final boolean flag;

        public Details(boolean flag) {
            this.flag = flag;
        }

        public zzja zzm() {
            return new zzja(flag);
        }
    }

    public final int eventType;
    public final Details details;

    public zzhx(int eventType, Details details) {
        this.eventType = eventType;
        this.details = details;
    }

    public zzhv zzm() {
        return new zzhv(this);
    }

    public Details zzB() {
        return details;
    }
}
