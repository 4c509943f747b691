/*
 * Stands in for the measurement SDK's internal database (not public in firebase-analytics) as
 * ServiceCallable queries it: user properties and conditional properties for an app, a name and a
 * prefix. Nothing is stored on this host, so every query gives an empty list. app/dispatch/TaskRunnable
 * also uses its main holder (app), its thread and readiness checks, its logger (zzj), its bundle
 * builder and openDatabase, which fails as there is no measurement database here.
 */
package app.measurement.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.Collections;
import java.util.List;

public class MeasurementContext {
    public List<Object> queryProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public List<Object> queryConditionalProperties(String appId, String origin, String name) {
        return Collections.emptyList();
    }

    public Object app;
    private final EventBundleBuilder bundleBuilder = new EventBundleBuilder();

    public void verifyThread() {
    }

    public void verifyReady() {
    }

    public DiagnosticLogger zzj() {
        return ((MeasurementConfig) app).logger;
    }

    public EventBundleBuilder getBundleBuilder() {
        return bundleBuilder;
    }

    public SQLiteDatabase openDatabase() {
        throw new SQLiteException("No measurement database on this host");
    }
}
