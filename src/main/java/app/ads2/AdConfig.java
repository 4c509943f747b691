/*
 * The global switch for ad loading. Loaders check isAdEnabled before they request an ad; it is on
 * unless something turns ads off for the whole process.
 */
package app.ads2;

public final class AdConfig {
    public static volatile boolean adEnabled = true;

    private AdConfig() {}

    public static boolean isAdEnabled() {
        return adEnabled;
    }
}
