/*
 * Stands in for a package-private class of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzib in a later billing version; the served 7.1.1 has
 * other classes under that name, and a class in that package would replace the real one).
 * A further kind of billing event that a log entry can carry, with its type.
 */
package billinglog;

public final class zzib {
    public final int eventType;

    public zzib(int eventType) {
        this.eventType = eventType;
    }
}
