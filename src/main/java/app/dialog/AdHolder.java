/*
 * Mutable record of one ad object with its load, show and enable state.
 */
package app.dialog;

import remoteconfig.ConfigContainer;

public final class AdHolder {
    public ConfigContainer ad;
    public int loadState;
    public String label;
    public boolean isLoaded;
    public boolean isShown;
    public long timestamp;
    public boolean isEnabled;
}
