/*
 * Something that can name the activity it lives in, for showing an interstitial over it.
 */
package app.ads.ui;

import android.app.Activity;

public interface ActivityHost {
    Activity getHostActivity();
}
