/*
 * Stands in for the measurement SDK's internal flag table (not public in firebase-analytics): each
 * flag has its name and a default value, which resolve gives back (no config is fetched here).
 */
package app.measurement.tasks;

public final class FeatureFlags {
    public static final FeatureFlags DEFER_SESSION_UPDATE = new FeatureFlags("measurement.session.defer_update", Boolean.FALSE);
    public static final FeatureFlags SERVICE_DMA_CONSENT = new FeatureFlags("measurement.dma_consent.service", Boolean.FALSE);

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
