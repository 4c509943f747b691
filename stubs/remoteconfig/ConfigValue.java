/*
 * Stands in for one remote config value of Firebase Remote Config (not served here). source 0
 * means the key has neither a fetched nor a default value (MultiHandler then uses its own
 * default); here every value has source 0, because nothing is ever fetched and the app sets no
 * defaults.
 */
package remoteconfig;

public final class ConfigValue {
    /** 0: static (no value), 1: in-app default, 2: fetched. */
    public final int source;
    public final String stringValue;

    public ConfigValue(String stringValue, int source) {
        this.stringValue = stringValue;
        this.source = source;
    }

    public long asLong() {
        if (source == 0) {
            return 0L;
        }
        try {
            return Long.valueOf(stringValue.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + stringValue + "] cannot be converted to a long.", e);
        }
    }
}
