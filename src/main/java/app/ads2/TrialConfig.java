/*
 * Whether the upgrade overlays word their offer as a free trial. It is off unless something sets
 * trialEnabled.
 */
package app.ads2;

public final class TrialConfig {
    public static volatile boolean trialEnabled = false;

    private TrialConfig() {}

    public static boolean isTrialEnabled() {
        return trialEnabled;
    }
}
