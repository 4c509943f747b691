/*
 * Stands in for Play's HPOA client (not served here), as the decompiled grab-bag
 * app/dispatch/TaskRunnable uses it: the activity it serves, its service connection and showUi,
 * which would ask the bound service to show its UI over the window; with no service here it
 * shows nothing.
 */
package app.hsdpclient;

import android.app.Activity;
import android.os.IBinder;

public class HpoaUiClient implements HpoaUiHandle {
    public Activity activity;
    public final HpoaSessionHolder sessionHolder = new HpoaSessionHolder();

    public void showUi(String token, String packageName, IBinder windowToken, int left, int top) {
    }
}
