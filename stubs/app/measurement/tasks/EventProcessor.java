/*
 * Stands in for the measurement SDK's internal event and consent processor (not public in
 * firebase-analytics), with the members EventTask and ResultRunnable call. Its parts come from
 * the main holder (config); getHost gives the shared host part as the caller types it. With no
 * measurement service on this host, consent and session changes go nowhere: applied consent and a
 * change of the enabled flag are only written to the verbose log, and the thread and state checks
 * have nothing to check.
 */
package app.measurement.tasks;

public class EventProcessor {
    public Object config;
    public Object host;
    public EventInterceptor interceptor;
    public PreferenceStore store;
    public final DiagnosticLogger logger = new DiagnosticLogger();

    @SuppressWarnings("unchecked")
    public <T> T getHost() {
        return (T) host;
    }

    public PreferenceStore getStore() {
        return store;
    }

    public DiagnosticLogger zzj() {
        return logger;
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public void setEnabled(Boolean enabled, boolean fromUser) {
        logger.verbose.logValue("Measurement enabled changed, no measurement service", enabled);
    }

    public void storeConsent(ConsentPolicy consent) {
    }

    public void updateSession(long elapsedMs, boolean force) {
    }

    public static void applyConsent(EventProcessor processor, ConsentPolicy consent, long elapsedMs, boolean fromUser, boolean forced) {
        processor.logger.verbose.logValue("Consent dropped, no measurement service", consent);
    }

    public static void onConsentUpdated(EventProcessor processor, ConsentPolicy oldConsent, ConsentPolicy newConsent) {
    }
}
