/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzis in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * The log context of billing events: the last response code and the attempt number. zzm gives a builder (zziq) that starts from a copy.
 */
package billinglog;

public final class zzis {
    public final int responseCode;
    public final long attempt;

    public zzis(int responseCode, long attempt) {
        this.responseCode = responseCode;
        this.attempt = attempt;
    }

    public zziq zzm() {
        return new zziq(this);
    }
}
