/*
 * Builds threads through the platform default factory. Each runnable is first wrapped in an i3_2,
 * and each thread is named after the given name plus a bracketed counter.
 */
package app.concurrency;

import e6.i3_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger threadCount;
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this.name = name;
        this.threadCount = new AtomicInteger();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        i3_2 wrapped = new i3_2(runnable, 2);
        Thread thread = defaultFactory.newThread(wrapped);
        // getAndIncrement gives each concurrent caller its own number, so a factory named "worker"
        // yields "worker[0]", then "worker[1]", and so on.
        thread.setName(name + "[" + threadCount.getAndIncrement() + "]");
        return thread;
    }
}
