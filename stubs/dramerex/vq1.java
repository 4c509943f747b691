/*
 * Stand-in for an internal class of Google Mobile Ads next-gen (obfuscated dramerex.vq1), which is
 * not served here: the controller of a loaded full-screen ad. j() is its show state, a(activity)
 * shows it. No ad ever loads in the stand-in SDK, so a controller is never shown.
 */
package dramerex;

import android.app.Activity;

public final class vq1 {
    private final io0 state = new io0();

    public io0 j() {
        return state;
    }

    public void a(Activity activity) {}
}
