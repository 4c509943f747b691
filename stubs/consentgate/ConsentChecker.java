/*
 * Stand-in for the measurement SDK's internal consent-diagnostics gate (not public in
 * firebase-analytics) as app/task/TaskRunner asks it at startup; it is off here.
 */
package consentgate;

public class ConsentChecker {
    public final Object runtime;

    public ConsentChecker(Object runtime) {
        this.runtime = runtime;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isReady() {
        return false;
    }
}
