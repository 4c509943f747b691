/*
 * Stand-in for the measurement SDK's preference store, an internal the decompiled CacheEditor
 * (its string-preference role) and ResultRunnable name; only the members they call:
 * getPreferences / getSharedPreferences hand out the store's SharedPreferences, getConsent the
 * stored consent, lastSessionId the id of the last session (0 when none) and isSessionExpired
 * whether the session has run out at the given time (with no session stored here, it has).
 * verifyThread is the SDK's worker-thread check, which has nothing to check here.
 */
package app.measurement.tasks;

import android.content.SharedPreferences;

public class PreferenceStore {
    public SharedPreferences preferences;
    public final LongValue lastSessionId = new LongValue();
    public final ConsentPolicy consent = new ConsentPolicy();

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
}
