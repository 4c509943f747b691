/*
 * Stands in for the measurement SDK's internal main holder (not public in firebase-analytics) as
 * MultiTypeDispatcher reads it: the app context, the clock and the diagnostic logger;
 * checkInitialized fails plainly for a part that was not set up. ResultRunnable and the tasks
 * beside it also read its flags, parameter validator, storage and measurement client; the
 * require* checks fail as checkInitialized does. app/dispatch/TaskRunnable also reads its
 * parameter validator (paramValidator), its log labels and its worker (executor); app/task/TaskRunner
 * the manifest metadata, the settings and flags: no metadata is set here, so every setting is
 * unset, every consent default uninitialized and every flag off.
 */
package app.measurement.tasks;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import measurement.ConsentValue;

public class MeasurementConfig {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final DiagnosticLogger logger = new DiagnosticLogger();
    public final FlagSettings flags = new FlagSettings();
    public ParamValidator validator;
    public Storage storage;
    public AppMeasurementImpl measurementImpl;

    public Object runtime;
    public String debugApp;

    public MeasurementConfig(Context context) {
        this.context = context;
    }

    public DiagnosticLogger getLog() {
        return logger;
    }

    public Bundle getMetadata() {
        return new Bundle();
    }

    public Boolean getBooleanSetting(String name) {
        Bundle metadata = getMetadata();
        return metadata != null && metadata.containsKey(name) ? metadata.getBoolean(name) : null;
    }

    public ConsentValue getConsentValue(String name) {
        Boolean setting = getBooleanSetting(name);
        return setting == null ? ConsentValue.UNINITIALIZED : setting ? ConsentValue.GRANTED : ConsentValue.DENIED;
    }

    public boolean isFlagEnabled(String appId, FeatureFlags flag) {
        return Boolean.TRUE.equals(flag.resolve(null));
    }

    public boolean isTestEnvironment() {
        return false;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Storage getStorage() {
        checkInitialized(storage);
        return storage;
    }

    public AppMeasurementImpl getMeasurementImpl() {
        checkInitialized(measurementImpl);
        return measurementImpl;
    }

    public static void requireValidator(Object part) {
        checkInitialized(part);
    }

    public static void requireLogger(Object part) {
        checkInitialized(part);
    }

    public static void requireEventProcessor(Object part) {
        checkInitialized(part);
    }

    public ParamValidator paramValidator = new ParamValidator();
    public final Labels labels = new Labels();
    public AppMeasurementExecutor executor = new AppMeasurementExecutor();

    public static void requireInitialized(Object part) {
        checkInitialized(part);
    }

    public static void requireCreated(Object part) {
        checkInitialized(part);
    }

    /** Turns names into the values the logger prints; it prints them as they are. */
    public static final class Labels {
        public String paramLabel(String name) {
            return name;
        }

        public String appLabel(String appId) {
            return appId;
        }
    }
}
