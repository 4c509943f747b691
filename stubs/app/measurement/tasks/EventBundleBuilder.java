/*
 * Stands in for the measurement SDK's internal event message helper (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable calls it:
 * setParamValue puts a value into a parameter message, toMap gives a bundle's values by key
 * (nested bundles as maps too when deep is set), and fromEesEvent turns an event of the EES engine
 * back into an event.
 */
package app.measurement.tasks;

import android.os.Bundle;

import java.util.HashMap;

import measurementinternal.zzad;
import measurementinternal.zzfn;

public class EventBundleBuilder {
    public void setParamValue(zzfn.zzg.zza param, Object value) {
        param.value = value;
    }

    public static HashMap<String, Object> toMap(Bundle bundle, boolean deep) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, deep && value instanceof Bundle ? toMap((Bundle) value, true) : value);
        }
        return map;
    }

    public static Event fromEesEvent(zzad event) {
        Bundle params = new Bundle();
        for (java.util.Map.Entry<String, Object> entry : event.params.entrySet()) {
            if (entry.getValue() instanceof String) {
                params.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                params.putLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                params.putDouble(entry.getKey(), (Double) entry.getValue());
            }
        }
        return new Event(event.name, new EventParams(params), "app", event.timestamp);
    }
}
