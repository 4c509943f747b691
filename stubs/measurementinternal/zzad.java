/*
 * Stands in for an event of the measurement SDK's internal event-editing engine (EES), obfuscated
 * com.google.android.gms.internal.measurement.zzad in the SDK version the decompiled grab-bag
 * app/dispatch/TaskRunnable names; the served firebase-analytics has another class under that name,
 * and a class in that package would replace it. Holds the event's name, time and parameters.
 */
package measurementinternal;

import java.util.Map;

public final class zzad {
    public final String name;
    public final long timestamp;
    public final Map<String, Object> params;

    public zzad(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    public String zzb() {
        return name;
    }
}
