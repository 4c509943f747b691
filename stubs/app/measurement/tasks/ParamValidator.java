/*
 * Stands in for the measurement SDK's internal parameter helper (not public in
 * firebase-analytics) as ResultRunnable kind 0 uses it: returnLong hands a long to a service
 * callback in a Bundle under "r", as the callback's caller reads it. A RemoteException from the
 * callback is written to the log. app/dispatch/TaskRunnable also has it check a parameter:
 * validateValue gives the value in the form stored (strings, longs, doubles and bundles as they
 * are, other whole numbers as longs, floats as doubles, booleans as 1 or 0; anything else is not
 * storable and gives null), and putValue puts such a value into a bundle under its type.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import measurementinternal.zzdd;

public class ParamValidator {
    public void returnLong(zzdd callback, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            callback.zza(bundle);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning long value to wrapper", e);
        }
    }

    public Object validateValue(Object value, String name) {
        if (value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Bundle) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return null;
    }

    public void putValue(Bundle bundle, String name, Object value) {
        if (value instanceof Long) {
            bundle.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(name, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(name, (String) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(name, (Bundle) value);
        }
    }
}
