/*
 * Stand-in for the measurement SDK's preference store, an internal the decompiled CacheEditor
 * (its string-preference role) and app/task/TaskRunner name; only the members they call:
 * getPreferences hands out the store's SharedPreferences (the
 * com.google.android.gms.measurement.prefs file TaskRunner opens at startup), and TaskRunner also
 * reads the typed values kept in it, the stored consent and the deferred-collection flag.
 * ResultRunnable also reads getSharedPreferences, getConsent (the stored consent), lastSessionId
 * (the id of the last session, 0 when none) and isSessionExpired (with no session stored here, it
 * has); verifyThread is the SDK's worker-thread check, which has nothing to check here.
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
        return true;
    }

    public void verifyThread() {
    }

    /** A stored long preference. */
    public static final class LongValue {
        public long value;

        public long get() {
            return value;
        }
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
}
