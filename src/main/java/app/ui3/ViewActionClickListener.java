/*
 * Maps view clicks to four actions on a target chosen by index. Index 0 starts a purchase once the
 * product screen is ready, 1 and 2 send a back press from two converter fragments through their
 * activity, and the default removes an upgrade dialog.
 */
package app.ui3;

import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.billing.BillingManager;
import app.binding.batch.ProgressListBinding;
import studio.AudioConverterFragment;
import studio.VideoConverterFragment;

/** @noinspection ALL*/
public final class ViewActionClickListener implements View.OnClickListener {
    /**
     * The index selects the action and the type target must have: 0 ProdActivity, 1
     * AudioConverterFragment, 2 VideoConverterFragment, anything else SelectMediaActivity.
     */
    public final int index;
    public final Object target;

    public ViewActionClickListener(Object obj, int i2) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                onBuyClick(view);
                return;
            case 1:
                onMediaPlayerBackClick(view);
                return;
            case 2:
                onConverterBackClick(view);
                return;
            default:
                onSelectMediaActionClick(view);
                return;
        }
    }

    private void onBuyClick(View view) {
        ProdActivity prodActivity = (ProdActivity) this.target;
        int defaultValue = ProdActivity.DEFAULT_VALUE;
        // A purchase can start only while subtitleText is VISIBLE (0); in any other visibility
        // state the click just shows the loading toast.
        if (((ProgressListBinding) prodActivity.getBinding()).subtitleText.getVisibility() == 0) {
            com.android.billingclient.api.ProductDetails product = prodActivity.loader;
            // With no ProductDetails, or no BillingManager, the click returns silently. The
            // analytics event is logged whenever a product is present, even if the manager turns
            // out to be missing.
            if (product != null) {
                FirebaseAnalytics.getInstance(prodActivity).logEvent("vc_event_prod_start_buy", null);
                BillingManager billingManager = prodActivity.billingManager;
                if (billingManager != null) {
                    billingManager.launchPurchaseFlow(prodActivity, product);
                    return;
                }
                return;
            }
            return;
        }
        Toast.makeText(prodActivity, prodActivity.getString(R.string.text_loading), 0).show();
    }

    private void onMediaPlayerBackClick(View view) {
        AudioConverterFragment mediaPlayerHost = (AudioConverterFragment) this.target;
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // back press reaches the host activity's dispatcher only while attached.
        mediaPlayerHost.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onConverterBackClick(View view) {
        VideoConverterFragment videoConverterFragment = (VideoConverterFragment) this.target;
        // Same route as the previous back action, here for VideoConverterFragment.
        videoConverterFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    private void onSelectMediaActionClick(View view) {
        SelectMediaActivity selectMediaActivity = (SelectMediaActivity) this.target;
        int defaultValue = SelectMediaActivity.DEFAULT_VALUE;
        // Does the same as ConvertActionClickListener's default case, here for
        // SelectMediaActivity.
        selectMediaActivity.removeUpgradeDialog();
    }
}
