/*
 * Stand-in for the service connection manager of Play's hsdp client library (not served) as the
 * decompiled grab-bag app/task/TaskRunner uses it: the bound service, its clients, the tasks
 * waiting for a connection and the handler they are posted on. runWhenConnected runs a task at
 * once when bound and queues it otherwise; nothing binds on this host.
 */
package hsdp;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceConnectionManager {
    public int reconnectAttempts;
    public IInterface service;
    public boolean connecting;
    public InterfaceFactory interfaceFactory;
    public final CopyOnWriteArrayList<HsdpClient> listeners = new CopyOnWriteArrayList<>();
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public final IBinder.DeathRecipient deathRecipient = () -> service = null;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    public void runWhenConnected(Runnable task) {
        if (service != null) {
            task.run();
            return;
        }
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
    }

    /** Turns the binder the system delivered into the service interface. */
    public interface InterfaceFactory {
        Object asInterface(IBinder binder);
    }
}
