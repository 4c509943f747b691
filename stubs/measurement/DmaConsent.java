/*
 * Stand-in for the measurement SDK's internal DMA consent record (not public in
 * firebase-analytics): the source that set it and a value per consent type, as app/task/TaskRunner
 * builds it from defaults, the stored string or the init bundle. Stored and bundle values are
 * read as "granted"/"denied" strings; anything else stays uninitialized. Nothing reads the
 * personalization flag or cps string the constructors take, so they are not kept.
 */
package measurement;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

import app.measurement.tasks.ConsentType;

public class DmaConsent {
    public final int source;
    public final Map<ConsentType, ConsentValue> values;

    public DmaConsent(Map<ConsentType, ConsentValue> values, int source, Boolean personalized, String cps) {
        this.values = new EnumMap<>(ConsentType.class);
        if (values != null) {
            this.values.putAll(values);
        }
        this.source = source;
    }

    public DmaConsent(Boolean adUserData, int source, Boolean personalized, String cps) {
        this(valuesOf(adUserData), source, personalized, cps);
    }

    private static Map<ConsentType, ConsentValue> valuesOf(Boolean adUserData) {
        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, adUserData == null ? ConsentValue.UNINITIALIZED
                : adUserData ? ConsentValue.GRANTED : ConsentValue.DENIED);
        return map;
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

    /** Reads "source:value"; a missing or unreadable string gives source 100 and no values. */
    public static DmaConsent parse(String stored) {
        int source = 100;
        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
        if (stored != null) {
            String[] parts = stored.split(":", 2);
            try {
                source = Integer.parseInt(parts[0]);
            } catch (NumberFormatException e) {
                source = 100;
            }
            if (parts.length > 1) {
                map.put(ConsentType.AD_USER_DATA, valueOf(parts[1]));
            }
        }
        return new DmaConsent(map, source, null, null);
    }

    public static DmaConsent fromBundle(int source, Bundle bundle) {
        EnumMap<ConsentType, ConsentValue> map = new EnumMap<>(ConsentType.class);
        map.put(ConsentType.AD_USER_DATA, valueOf(bundle == null ? null : bundle.getString("ad_user_data")));
        return new DmaConsent(map, source, personalizedAdsFrom(bundle), null);
    }

    public static Boolean personalizedAdsFrom(Bundle bundle) {
        String text = bundle == null ? null : bundle.getString("ad_personalization");
        if ("granted".equals(text)) {
            return Boolean.TRUE;
        }
        if ("denied".equals(text)) {
            return Boolean.FALSE;
        }
        return null;
    }
}
