/*
 * Stands in for appcompat's package-private AppCompatDelegate.SerialExecutor (obfuscated i.l_2),
 * which runs queued tasks one after another on its executor; DispatchRunnable kind 15 runs a task
 * and then a() starts the next one. It lives in the obfuscated package i with the other appcompat
 * stand-ins, so that no appcompat class is replaced.
 */
package i;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class l_2 {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Executor executor;
    public Runnable active;

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
