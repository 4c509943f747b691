/*
 * Stands in for the measurement SDK's internal parameter validator (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable calls it:
 * validateValue gives the value in the form stored (strings, numbers, booleans and bundles as
 * they are; anything else is not storable and gives null), putValue puts such a value into a
 * bundle under its type.
 */
package app.measurement.tasks;

import android.os.Bundle;

public class ParamValidator {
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
