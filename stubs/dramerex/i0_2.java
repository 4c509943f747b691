/*
 * Stand-in for the ad activity tracker of Google Mobile Ads next-gen (obfuscated dramerex.i0_2),
 * which is not served here: a(activity, state) records an ad view's state for its activity;
 * nothing is tracked here.
 */
package dramerex;

import android.app.Activity;

public class i0_2 {
    public void a(Activity activity, u_2 state) {
    }
}
