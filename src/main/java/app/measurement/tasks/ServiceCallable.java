/*
 * A Callable that runs one properties query against the measurement context, so the lookup can be
 * handed to an executor and its result collected later. call() first makes the owner's Checks
 * ready and requires its context to be initialized, then passes the three strings unchanged. Kinds
 * 0 and 1 call queryProperties; kind 2 and every other kind call queryConditionalProperties. The
 * constructor arguments callerkey, calllerPkg and callerPermOrAction are kept in that order as
 * firstArg, secondArg and thirdArg.
 */
package app.measurement.tasks;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

    public final int kind;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final EventDispatcher owner;

    public ServiceCallable(EventDispatcher owner, String callerkey, String calllerPkg, String callerPermOrAction, int kind) {
        this.kind = kind;
        this.firstArg  = callerkey;
        this.secondArg = calllerPkg;
        this.thirdArg  = callerPermOrAction;
        this.owner     = owner;
    }

    @Override
    public final Object call() {

        switch (kind) {

            case 0: {
                EventDispatcher owner = this.owner;
                owner.checks.ensureReady();
                // The context is read only after ensureReady, and requireInitialized then checks
                // it before any query is made.
                MeasurementContext context = owner.checks.context;
                Checks.requireInitialized(context);
                return context.queryProperties(firstArg, secondArg, thirdArg);
            }
            case 1: {
                EventDispatcher owner = this.owner;
                owner.checks.ensureReady();
                MeasurementContext context = owner.checks.context;
                Checks.requireInitialized(context);
                return context.queryProperties(firstArg, secondArg, thirdArg);
            }
            case 2: {
                EventDispatcher owner = this.owner;
                owner.checks.ensureReady();
                MeasurementContext context = owner.checks.context;
                Checks.requireInitialized(context);
                return context.queryConditionalProperties(firstArg, secondArg, thirdArg);
            }
            default: {
                EventDispatcher owner = this.owner;
                owner.checks.ensureReady();
                MeasurementContext context = owner.checks.context;
                Checks.requireInitialized(context);
                return context.queryConditionalProperties(firstArg, secondArg, thirdArg);
            }
        }
    }
}
