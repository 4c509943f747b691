/*
 * Stands in for a later billing version's internal event logger interface, which BillingWrapper
 * tag 1 implements with its logEvent overloads.
 */
package app.billing2;

import billinglog.zzhx;
import billinglog.zzib;
import billinglog.zzis;
import billinglog.zzjo;

public interface BillingCallbackListener {
    void logEvent(zzhx event);

    void logEvent(zzhx event, int responseCode, long attempt);

    void logEvent(zzhx event, long attempt, boolean flag);

    void logEvent(zzhx event, int responseCode, long attempt, boolean flag);

    void logEvent(zzjo extraEvent);

    void logEvent(zzhx event, zzis logContext);

    void logEvent(zzib otherEvent, zzis logContext);
}
