/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zziq in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * Builder of the log context (zzis): zzm sets the response code, zzo the attempt, zze builds.
 */
package billinglog;

public final class zziq {
    private int responseCode;
    private long attempt;

    public zziq(zzis from) {
        this.responseCode = from.responseCode;
        this.attempt = from.attempt;
    }

    public void zzm(int responseCode) {
        this.responseCode = responseCode;
    }

    public void zzo(long attempt) {
        this.attempt = attempt;
    }

    public zzis zze() {
        return new zzis(responseCode, attempt);
    }
}
