/*
 * Mutable record of one ad object with its load, show and enable state.
 */
package app.dialog;

import gc.c_2;

public final class AdHolder {
    public c_2 ad;
    public int loadState;
    public String label;
    public boolean isLoaded;
    public boolean isShown;
    public long timestamp;
    public boolean isEnabled;
}
