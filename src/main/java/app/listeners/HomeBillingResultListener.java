/*
 * The exit action of the Home back dialog (BillingWrapper type 3). The dialog's exit button runs
 * execute before the dialog is dismissed, and that closes HomeActivity, which is the only screen of
 * its task once Home is reached, so the app leaves the screen. The kind is the one HomeActivity
 * passes (10); there is no other.
 */
package app.listeners;

import app.ads.ui.CancelableAction;
import com.video.videoconverter.ui.activity.HomeActivity;

public final class HomeBillingResultListener implements CancelableAction {
    public final HomeActivity activity;
    public final int kind;

    public HomeBillingResultListener(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void execute() {
        activity.finish();
    }
}
