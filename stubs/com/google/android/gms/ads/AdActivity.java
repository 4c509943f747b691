/*
 * Stand-in for Google Mobile Ads (classic) AdActivity, which is not served here: the activity
 * that full-screen ads run in. The stand-in SDK never shows an ad, so it never starts; it exists
 * for code that checks whether an activity is the ad's own.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
