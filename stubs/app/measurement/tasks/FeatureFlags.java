/*
 * Stands in for the measurement SDK's internal flag table (not public in firebase-analytics): each
 * flag has its name and a default value, which resolve gives back (no config is fetched here).
 * app/task/TaskRunner names the session timeout (30 minutes) and the consent and trigger flags.
 */
package app.measurement.tasks;

public final class FeatureFlags {
    public static final FeatureFlags DEFER_SESSION_UPDATE = new FeatureFlags("measurement.session.defer_update", Boolean.FALSE);
    public static final FeatureFlags SERVICE_DMA_CONSENT = new FeatureFlags("measurement.dma_consent.service", Boolean.FALSE);
    public static final FeatureFlags SESSION_TIMEOUT = new FeatureFlags("measurement.session_timeout", 1800000L);
    public static final FeatureFlags TRIGGER_URIS = new FeatureFlags("measurement.trigger_uris", Boolean.FALSE);
    public static final FeatureFlags CONSENT_VALUE_DEFAULTS = new FeatureFlags("measurement.consent_value_defaults", Boolean.FALSE);
    public static final FeatureFlags CONSENT_PROPAGATION = new FeatureFlags("measurement.consent_propagation", Boolean.FALSE);
    public static final FeatureFlags TCF_CLIENT = new FeatureFlags("measurement.tcf_client", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    private FeatureFlags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object ignored) {
        return defaultValue;
    }
}
