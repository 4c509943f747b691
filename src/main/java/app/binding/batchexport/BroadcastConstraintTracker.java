/*
 * Base for constraint trackers whose state is driven by broadcasts: subclasses supply the intent
 * filter and interpret each delivered intent. One receiver of kind 0 is created per tracker and
 * routes every intent to handleIntent. startTracking registers that receiver on the application
 * context and stopTracking unregisters it, so the two calls must be paired.
 */
package app.binding.batchexport;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.worker.q_2;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {
    public final ActionReceiver receiver = new ActionReceiver(this, 0);

    static {
        q_2.h("BrdcstRcvrCnstrntTrckr");
    }

    public BroadcastConstraintTracker(Context context, a7.b_2 taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void handleIntent(Intent intent);

    @Override // app.binding.batchexport.ConstraintTracker
    public final void startTracking() {
        q_2 logger = q_2.f();
        getClass().getSimpleName().concat(": registering receiver");
        logger.d();
        IntentFilter filter = getIntentFilter();
        this.appContext.registerReceiver(this.receiver, filter);
    }

    @Override // app.binding.batchexport.ConstraintTracker
    public final void stopTracking() {
        q_2 logger = q_2.f();
        getClass().getSimpleName().concat(": unregistering receiver");
        logger.d();
        ActionReceiver receiver = this.receiver;
        this.appContext.unregisterReceiver(receiver);
    }
}
