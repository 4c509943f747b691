/*
 * Stand-in for androidx.core ContextCompat.registerReceiver under the name the decompiled grab-bag
 * app/task/TaskRunner gives it: registers the receiver with ContextCompat's flags (2 is
 * RECEIVER_EXPORTED).
 */
package contextcompat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}
