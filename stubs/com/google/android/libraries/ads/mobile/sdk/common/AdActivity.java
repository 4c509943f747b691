/*
 * Stand-in for Google Mobile Ads next-gen AdActivity (com.google.android.libraries.ads.mobile.sdk),
 * which is not served here: the activity full-screen ads run in. No ad ever fills here, so it never
 * starts; it exists for the application's check that skips the ad's own activity.
 */
package com.google.android.libraries.ads.mobile.sdk.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
