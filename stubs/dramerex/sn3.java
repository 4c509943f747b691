/*
 * Stands in for a touch receiver of Google Mobile Ads next-gen (obfuscated dramerex.sn3), which is
 * not served here: b(event) takes a touch on an ad view. No ad shows here, so it keeps nothing.
 */
package dramerex;

import android.view.MotionEvent;

public class sn3 {
    public void b(MotionEvent event) {
    }
}
