/*
 * Stand-in for a measurement SDK internal receiver (not public in firebase-analytics) that the
 * decompiled grab-bag app/task/TaskRunner registers by kind (9 waits for trigger URIs). With no
 * ad services on this host no such broadcast comes, and one that does is ignored, so it keeps
 * neither the kind nor the runtime.
 */
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppBroadcastReceiver extends BroadcastReceiver {
    public AppBroadcastReceiver(int kind, Object runtime, boolean unused) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
