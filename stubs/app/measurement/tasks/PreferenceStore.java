/*
 * Stand-in for the measurement SDK's preference store, an internal the decompiled CacheEditor
 * (its string-preference role), app/task/TaskRunner and ResultRunnable name; only the members
 * they call. getPreferences and getSharedPreferences hand out the store's SharedPreferences (the
 * com.google.android.gms.measurement.prefs file TaskRunner opens at startup, when it also sets the
 * session timeout), and getDefaultPreferences the app's default ones. TaskRunner reads the typed
 * values kept in the store and the source of the stored consent (getConsentSettings, with no
 * consent values stored, and canApplySource, whether a source may replace it), and sets the
 * deferred-collection flag; no trigger is registered here, so there are no trigger timestamps.
 * ResultRunnable reads getConsent (the consent held, none granted), lastSessionId (the id of the
 * last session, 0 when none) and isSessionExpired: a session has expired once more than the
 * session timeout has passed since the last pause. verifyThread is the SDK's worker-thread check,
 * which has nothing to check here.
 */
package app.measurement.tasks;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import measurement.MeasurementComponent;
import measurement.MeasurementRuntime;
import persist.BaseViewHolder;
import prefvalues.BooleanPreference;
import prefvalues.BundlePreference;
import prefvalues.StringPreference;
import timing.TimeoutPreference;

public class PreferenceStore extends MeasurementComponent {
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public TimeoutPreference sessionTimeout;
    public final BaseViewHolder firstOpenTime = new BaseViewHolder(this, "first_open_time", 0L);
    public final StringPreference appInstanceId = new StringPreference(this, "app_instance_id");
    public final StringPreference featureRollouts = new StringPreference(this, "feature_rollouts");
    public final BooleanPreference personalizedAdsPreference = new BooleanPreference(this, "allow_personalized_ads");
    public final BooleanPreference startupCompleted = new BooleanPreference(this, "startup_completed");
    public final BundlePreference consentDiagnostics = new BundlePreference(this, "consent_diagnostics");
    public final BundlePreference defaultEventParameters = new BundlePreference(this, "default_event_parameters");
    public final BaseViewHolder lastPauseTime = new BaseViewHolder(this, "last_pause_time", 0L);

    public final LongValue lastSessionId = new LongValue();
    public final ConsentPolicy consent = new ConsentPolicy();

    public PreferenceStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public ConsentPolicy getConsent() {
        return consent;
    }

    public boolean isSessionExpired(long nowMs) {
        return nowMs - lastPauseTime.getLong() > sessionTimeout.timeoutMillis;
    }

    public void verifyThread() {
    }

    public SharedPreferences getDefaultPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(((MeasurementRuntime) runtime).context);
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(null, getPreferences().getInt("consent_source", 100));
    }

    public boolean canApplySource(int source) {
        return ConsentSettings.isSourceAllowed(source, getPreferences().getInt("consent_source", 100));
    }

    public void setDeferredCollection(boolean deferred) {
        getPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** No trigger has been registered here, so there are no stored timestamps. */
    public SparseArray<Long> getTriggerTimestamps() {
        return new SparseArray<>();
    }

    /** A stored long preference. */
    public static final class LongValue {
        public long value;

        public long get() {
            return value;
        }
    }
}
