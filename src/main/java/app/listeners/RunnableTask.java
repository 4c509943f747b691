/*
 * A repeating task of a screen, chosen by the kind its creator passes. Kind 0 (PremiumActivity's
 * delayedTask) moves the feature strip: rvPremium scrolls one pixel to the side and the task posts
 * itself again 10 ms later on the activity's handler, so the endless strip (ItemPickerAdapter kind
 * 1) keeps drifting. It stops once the activity is finishing or destroyed.
 */
package app.listeners;

import android.os.Handler;

import com.video.videoconverter.ui.activity.PremiumActivity;

public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        PremiumActivity activity = (PremiumActivity) target;
        if (!activity.isActivityAlive()) {
            return;
        }
        activity.getBinding().rvPremium.scrollBy(1, 0);
        Handler handler = activity.getHandler();
        if (handler != null) {
            handler.postDelayed(this, 10L);
        }
    }
}
