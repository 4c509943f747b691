/*
 * Stands in for the measurement SDK's internal service client (not public in
 * firebase-analytics), as the decompiled grab-bag app/dispatch/TaskRunnable uses it: the bound
 * service (idService; none is bound here), its logger (zzj), the stored consent and app instance
 * id (getPreferences), the app info store, markConnected after a call went through, and the sender
 * that answers a waiting receiver. Nothing is granted and nothing is stored beyond this object.
 */
package app.measurement.tasks;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.EnumSet;
import java.util.Set;

import measurementinternal.zzdd;

public class AppMeasurementImpl {
    public final MeasurementConfig config;
    public AppInstanceIdService idService;
    public long lastConnectedMs;
    private final Preferences preferences = new Preferences();
    private final AppInfoStore appInfoStore = new AppInfoStore();
    private final ResultSender resultSender = new ResultSender();

    public AppMeasurementImpl(MeasurementConfig config) {
        this.config = config;
    }

    public DiagnosticLogger zzj() {
        return config.logger;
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
        lastConnectedMs = config.clock.elapsedRealtime();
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

    /** A stored string value. */
    public static final class StringValue {
        private String value;

        public String get() {
            return value;
        }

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
