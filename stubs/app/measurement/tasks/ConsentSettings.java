/*
 * Stands in for the measurement SDK's stored DMA consent settings (not public in
 * firebase-analytics) as ResultRunnable kind 2 uses them: the source they came from and their
 * serialized form. parse reads the form "source;rest" that serialized holds; an absent or
 * unreadable value gives the weakest source (100) and no settings. app/task/TaskRunner also builds
 * them as a value per consent type, from defaults or the init bundle; a lower source number wins
 * over a higher one.
 */
package app.measurement.tasks;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import measurement.ConsentValue;

public class ConsentSettings {
    public final int source;
    public final String serialized;
    public final Map<ConsentType, ConsentValue> values = new EnumMap<>(ConsentType.class);

    public ConsentSettings(int source, String serialized) {
        this.source = source;
        this.serialized = serialized;
    }

    public ConsentSettings(Map<ConsentType, ConsentValue> values, int source) {
        if (values != null) {
            this.values.putAll(values);
        }
        this.source = source;
        this.serialized = null;
    }

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage, int source) {
        values.put(ConsentType.AD_STORAGE, valueOf(adStorage));
        values.put(ConsentType.ANALYTICS_STORAGE, valueOf(analyticsStorage));
        this.source = source;
        this.serialized = null;
    }

    private static ConsentValue valueOf(Boolean granted) {
        return granted == null ? ConsentValue.UNINITIALIZED : granted ? ConsentValue.GRANTED : ConsentValue.DENIED;
    }

    private static ConsentValue valueOf(String text) {
        if ("granted".equals(text)) {
            return ConsentValue.GRANTED;
        }
        if ("denied".equals(text)) {
            return ConsentValue.DENIED;
        }
        return ConsentValue.UNINITIALIZED;
    }

    public static ConsentSettings fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
        if (bundle != null) {
            map.put(ConsentType.AD_STORAGE, valueOf(bundle.getString("ad_storage")));
            map.put(ConsentType.ANALYTICS_STORAGE, valueOf(bundle.getString("analytics_storage")));
        }
        return new ConsentSettings(map, source);
    }

    public static boolean isSourceAllowed(int source, int storedSource) {
        return source <= storedSource;
    }

    public boolean hasValues() {
        for (ConsentValue value : values.values()) {
            if (value != ConsentValue.UNINITIALIZED) {
                return true;
            }
        }
        return false;
    }

    /** A type counts as granted unless it was denied. */
    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentValue.DENIED;
    }

    public static ConsentSettings parse(String value) {
        if (value == null) {
            return new ConsentSettings(100, null);
        }
        try {
            int end = value.indexOf(';');
            return new ConsentSettings(Integer.parseInt(end < 0 ? value : value.substring(0, end)), value);
        } catch (NumberFormatException e) {
            return new ConsentSettings(100, null);
        }
    }

    @Override
    public String toString() {
        return String.valueOf(serialized);
    }
}
