/*
 * Stands in for the measurement SDK's client part that talks to the bound measurement service
 * (not public in firebase-analytics), with the members ResultRunnable calls: the bound service
 * (null here: no measurement service runs on this host), its main holder (config), its logger,
 * the thread and state checks (nothing to check), the remote service's environment, the queue of
 * tasks for the service (run at once), markActive after a call went through, and the calls that
 * resend consent or reconnect, which only log. app/dispatch/TaskRunnable also reads the bound
 * service as idService (null here too), the stored consent and app instance id (getPreferences;
 * nothing is granted), the app info store, markConnected, which notes when a call went through,
 * and the sender that answers a waiting receiver.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import java.util.EnumSet;
import java.util.Set;

import measurementinternal.zzdd;

public class AppMeasurementImpl {
    public AppInstanceIdService service;
    public AppInstanceIdService idService;
    public Object config;
    public long lastConnectedMs;
    public final DiagnosticLogger logger = new DiagnosticLogger();
    public final Environment environment = new Environment();
    private final Preferences preferences = new Preferences();
    private final AppInfoStore appInfoStore = new AppInfoStore();
    private final ResultSender resultSender = new ResultSender();

    public DiagnosticLogger zzj() {
        return logger;
    }

    public void verifyThread() {
    }

    public void verifyInitialized() {
    }

    public boolean isRemote() {
        return false;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public void enqueue(Runnable task) {
        task.run();
    }

    public void sendConsentSettings(boolean force) {
        logger.verbose.logMessage("Consent not sent, no measurement service");
    }

    public void markActive() {
    }

    public void reconnect() {
        logger.verbose.logMessage("No measurement service to reconnect to");
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public AppInfoStore getAppInfoStore() {
        return appInfoStore;
    }

    public ResultSender getResultSender() {
        return resultSender;
    }

    public void markConnected() {
        lastConnectedMs = SystemClock.elapsedRealtime();
    }

    /** What the client knows of the remote service. */
    public static class Environment {
        public int serviceVersion;

        public int getServiceVersion() {
            return serviceVersion;
        }
    }

    /** The stored consent and app instance id. */
    public static final class Preferences {
        private final Consent consent = new Consent();
        public final StringValue appInstanceId = new StringValue();

        public Consent getConsent() {
            return consent;
        }
    }

    /** Which consent types are granted; none is, until something grants it. */
    public static final class Consent {
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    /** A stored string value; callers here only set it. */
    public static final class StringValue {
        public String value;

        public void set(String value) {
            this.value = value;
        }
    }

    /** The app's stored details; here only the app instance id. */
    public static final class AppInfoStore {
        public String appInstanceId;

        public void setAppInstanceId(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }

    /** Answers a waiting receiver with a string under the key "r", as the SDK does. */
    public final class ResultSender {
        public void sendString(String value, zzdd receiver) {
            Bundle answer = new Bundle();
            answer.putString("r", value);
            try {
                receiver.zza(answer);
            } catch (RemoteException e) {
                zzj().error.logValue("Error returning string value to wrapper", e);
            }
        }
    }
}
