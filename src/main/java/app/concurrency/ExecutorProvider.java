/*
 * Implements e_2 with one shared instance per variant. k looks up an Executor in the given
 * container under a qualifier class chosen by the variant, then wraps it in a coroutine
 * dispatcher (ExecutorsKt.from). Each of the four instances therefore yields a dispatcher over a
 * differently qualified Executor.
 */
package app.concurrency;

import app.ads2.d_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import ob.a_2;
import ob.b_2;
import ob.c_2;

import pb.e_2;
import pb.r_2;

import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorProvider implements e_2 {
    public static final ExecutorProvider blockingProvider = new ExecutorProvider(0);
    public static final ExecutorProvider lightweightProvider = new ExecutorProvider(1);
    public static final ExecutorProvider backgroundProvider = new ExecutorProvider(2);
    public static final ExecutorProvider uiProvider = new ExecutorProvider(3);
    /**
     * Chooses the qualifier in k: 0 uses a_2, 1 uses c_2 and 2 uses b_2. Every other value falls
     * through to ob.d_2.
     */
    public final int variant;

    public ExecutorProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object k(d_2 container) {
        switch (this.variant) {
            case 0: {
                // The lookup key pairs a qualifier class with Executor.class. The result goes
                // through the not-null check and is then cast, so a bound object that is not an
                // Executor throws ClassCastException here.
                Object instance = container.c(new r_2(a_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
            case 1: {
                Object instance = container.c(new r_2(c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
            case 2: {
                Object instance = container.c(new r_2(b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
            default: {
                Object instance = container.c(new r_2(ob.d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(instance, "c.get(Qualified.qualifie…a, Executor::class.java))");
                Executor executor = (Executor) instance;
                return ExecutorsKt.from(executor);
            }
        }
    }
}
