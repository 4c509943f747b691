/*
 * Stand-in for the measurement SDK's internal api component (not public in firebase-analytics):
 * consent, user properties, the TCF listener and trigger registration, as app/task/TaskRunner
 * calls them. With no measurement service here the settings it is given go nowhere and nothing
 * is sent.
 */
package measurement;

import java.util.ArrayList;
import java.util.List;

import app.measurement.tasks.ConsentSettings;
import app.measurement.tasks.PreferenceStore;
import consentgate.ConsentChecker;

public class MeasurementApi extends MeasurementComponent {
    public TcfPreferenceListener tcfListener;
    public MeasurementTask tcfTask;
    public ConsentChecker consentChecker;
    private final List<TriggerUri> pendingTriggers = new ArrayList<>();

    public MeasurementApi(MeasurementRuntime runtime) {
        super(runtime);
        consentChecker = new ConsentChecker(runtime);
    }

    public void applyConsent(ConsentSettings settings, long timestamp, boolean propagate) {
    }

    public void setConsent(ConsentSettings settings) {
    }

    public void applyDmaConsent(DmaConsent settings, boolean propagate) {
    }

    public void setUserProperty(String origin, String name, Object value, boolean fromApp) {
    }

    public PreferenceStore getPrefs() {
        return ((MeasurementRuntime) runtime).prefs;
    }

    public void refreshTcfData() {
    }

    public void setAppInstanceId(String id) {
    }

    public void startCollection() {
    }

    public List<TriggerUri> getPendingTriggers() {
        return pendingTriggers;
    }

    public void registerTriggers() {
    }
}
