/*
 * Stands in for Material's package-private time-picker RadialViewGroup (obfuscated
 * com.google.android.material.timepicker.e_2), whose posted runnable lays its children out on the
 * circle again (m, the protected updateLayoutParams). It lives in a package of its own so that no
 * Material class is replaced; RunnableTask kind 7 runs it, and nothing on this host builds one.
 */
package timepicker;

public class RadialGroup {
    public void m() {
    }
}
