/*
 * Stands in for the measurement SDK's internal database (not public in firebase-analytics) as
 * ServiceCallable queries it: user properties and conditional properties for an app, a name and a
 * prefix. Nothing is stored on this host, so every query gives an empty list.
 */
package app.measurement.tasks;

import java.util.Collections;
import java.util.List;

public class MeasurementContext {
    public List<Object> queryProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List<Object> queryConditionalProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }
}
