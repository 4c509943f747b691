/*
 * Stands in for a package-private enum of the Play Billing library's internal event logging
 * (com.google.android.gms.internal.play_billing.zzie in a later billing version; the served 7.1.1
 * has other classes under that name, and a class in that package would replace the real one):
 * the reason logged with a failed call. ResultRunnable names the timeout of an asynchronous call.
 */
package billinglog;

public enum zzie {
    EXECUTE_ASYNC_TIMEOUT
}
