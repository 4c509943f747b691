/*
 * Runs the success steps on the ProdActivity after a purchase, in order: a short toast, a
 * broadcast with action key_update_pro, and then a refresh of the activity's own premium state.
 */
package app.ui3;

import android.content.Intent;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;

/** @noinspection ALL */
public final class PurchaseSuccessRunnable implements Runnable {
    public final ProdActivity activity;

    public PurchaseSuccessRunnable(ProdActivity prodActivity) {
        this.activity = prodActivity;
    }

    @Override
    public final void run() {
        ProdActivity prodActivity = this.activity;
        Toast.makeText(prodActivity, prodActivity.getString(R.string.msg_purchase_successfull), 0).show();
        prodActivity.sendBroadcast(new Intent("key_update_pro"));
        prodActivity.updatePremiumState();
    }
}
