/*
 * Click handler for PremiumActivity's exit and restore buttons, chosen by the kind fixed at
 * construction. Kinds 0 and 1 (ivExit, ivExit1) press back, so the activity's own back handler,
 * initListeners, decides between finishing and the discount offer. Kind 2 (tvRestore) starts
 * SubscriptionQueryTask on the activity's lifecycle scope, which asks the billing client for owned
 * subscriptions and in-app products; its listeners restore pro only for purchases the store reports.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.video.videoconverter.ui.activity.PremiumActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClickListener implements View.OnClickListener {
    public final PremiumActivity activity;
    public final int kind;

    public ClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SubscriptionQueryTask(activity, null));
                return;
            default:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
