/*
 * Stand-in for the measurement SDK's internal runtime (not public in firebase-analytics), the
 * holder of every component, as app/task/TaskRunner fills and reads it at startup. With no
 * measurement service on this host it is not enabled and does not collect; getCollectionState
 * answers 0, as no setting of the app turned collection off.
 */
package measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import app.measurement.tasks.DiagnosticLogger;
import app.measurement.tasks.MeasurementConfig;
import app.measurement.tasks.PreferenceStore;
import app.measurement.tasks.TaskScheduler;

public class MeasurementRuntime {
    public Context context;
    public String resourcePackage;
    public String appId;
    public String origin;
    public long startTimeMillis;
    public int expectedComponents;
    public boolean initialized;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public MeasurementConfig config;
    public DiagnosticLogger log = new DiagnosticLogger();
    public TaskScheduler scheduler = new TaskScheduler();
    public PlatformState platformState;
    public AppIdentity identity;
    public LocalDataStore dataStore;
    public ServiceClient serviceClient;
    public MeasurementUtils utils;
    public PreferenceStore prefs;
    public MeasurementApi api;
    public SessionManager sessionManager;
    private final LocalDataStore database = new LocalDataStore(this);

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(MeasurementComponent component) {
        requireComponent(component);
        component.checkInitialized();
    }

    public static void requireStarted(MeasurementComponent component) {
        requireInitialized(component);
    }

    public int getCollectionState() {
        return 0;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isCollectionEnabled() {
        return false;
    }

    public void verifyReady() {
    }

    public AppIdentity getIdentity() {
        requireComponent(identity);
        return identity;
    }

    public ServiceClient getServiceClient() {
        requireComponent(serviceClient);
        return serviceClient;
    }

    public LocalDataStore getDatabase() {
        return dataStore != null ? dataStore : database;
    }
}
