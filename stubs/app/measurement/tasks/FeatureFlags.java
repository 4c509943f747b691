/*
 * Stands in for the measurement SDK's internal flag table (not public in firebase-analytics): each
 * flag has a default value, which resolve gives back (no config is fetched here). EventTask and
 * ResultRunnable name the session-update and service consent flags; app/task/TaskRunner names the
 * session timeout (30 minutes) and the consent and trigger flags.
 */
package app.measurement.tasks;

public final class FeatureFlags {
    public static final FeatureFlags DEFER_SESSION_UPDATE = new FeatureFlags(Boolean.FALSE);
    public static final FeatureFlags SERVICE_DMA_CONSENT = new FeatureFlags(Boolean.FALSE);
    public static final FeatureFlags SESSION_TIMEOUT = new FeatureFlags(1800000L);
    public static final FeatureFlags TRIGGER_URIS = new FeatureFlags(Boolean.FALSE);
    public static final FeatureFlags CONSENT_VALUE_DEFAULTS = new FeatureFlags(Boolean.FALSE);
    public static final FeatureFlags CONSENT_PROPAGATION = new FeatureFlags(Boolean.FALSE);
    public static final FeatureFlags TCF_CLIENT = new FeatureFlags(Boolean.FALSE);

    private final Object defaultValue;

    private FeatureFlags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object resolve(Object ignored) {
        return defaultValue;
    }
}
