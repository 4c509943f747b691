/*
 * Handles clicks on the select-media screen, with the action set at construction choosing the
 * branch. Action 0 goes back as the back key does, 1 opens the system chooser for videos, 2 expands
 * or collapses the options panel and 3 ("watch ad" on the upgrade overlay) closes the overlay. Any
 * other value leads to an upgrade screen after a network check.
 */
package app.media.loader;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.PremiumActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import databinding.SelectMediaBinding;
import app.dialog.AppStateUtils;

public final class SelectMediaClickListener implements View.OnClickListener {
    public final int action;
    public final SelectMediaActivity activity;

    public SelectMediaClickListener(SelectMediaActivity selectMediaActivity, int i) {
        this.action = i;
        this.activity = selectMediaActivity;
    }

    @Override
    public final void onClick(View v) {
        SelectMediaActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chosen video comes back to the activity under request code 10.
                activity.startActivityForResult(Intent.createChooser(intent, "Select video"), 10);
                VideoConverterApplication videoConverterApplication = VideoConverterApplication.instance;
                // This flag stays set while the external chooser is in front, and
                // OpenMediaItemCoroutine clears it again after it tries to open an item.
                VideoConverterApplication.getInstance().adDisabled = true;
                return;
            }
            case 2: {
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                // 0 is View.VISIBLE and 8 is View.GONE. A visible panel is hidden and the arrow is
                // set to 90 degrees, and a hidden one is shown with the arrow at 270, so each
                // click flips both together.
                if (((SelectMediaBinding) activity.getBinding()).optionsPanel.getVisibility() == 0) {
                    ((SelectMediaBinding) activity.getBinding()).optionsPanel.setVisibility(8);
                    ((SelectMediaBinding) activity.getBinding()).arrowIcon.setRotation(90.0f);
                    return;
                }
                ((SelectMediaBinding) activity.getBinding()).arrowIcon.setRotation(270.0f);
                ((SelectMediaBinding) activity.getBinding()).optionsPanel.setVisibility(0);
                return;
            }
            case 3: {
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                activity.removeUpgradeDialog();
                return;
            }
            default: {
                int requestCode = SelectMediaActivity.DEFAULT_VALUE;
                // With no connection only a toast is shown. Otherwise isSpecialRegion chooses
                // PremiumActivity over ProdActivity.
                if (!AppStateUtils.isNetworkConnected(activity)) {
                    Toast.makeText(activity, activity.getString(R.string.msg_network_not_found), 0).show();
                    return;
                } else if (AppStateUtils.isSpecialRegion(activity)) {
                    activity.startActivity(new Intent(activity, PremiumActivity.class));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, ProdActivity.class));
                    return;
                }
            }
        }
    }
}
