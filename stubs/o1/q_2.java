/*
 * Stands in for the JavaScript sandbox's service connection (obfuscated o1.q_2;
 * androidx.javascriptengine is not served), which DispatchRunnable kind 27 unbinds. No sandbox
 * service exists here, so it never connects.
 */
package o1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class q_2 implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
