/*
 * Handles close, cancel and back clicks for several hosts, with the stored index picking both the
 * action and the type the target is cast to. Most actions dismiss a dialog or send a back press.
 * One applies TrimMode.CUT to a video extract fragment, and the premium close either returns to
 * HomeActivity or just finishes.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.video.videoconverter.ui.activity.AVIPlayer;
import com.video.videoconverter.ui.activity.HomeActivity;
import com.video.videoconverter.ui.activity.PremiumActivity;

import dialog.FormatDialog;
import studio.VideoExtractFragment;
import video.timeline.TrimMode;

import kotlin.jvm.internal.Ref;

/** @noinspection ALL*/
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * The index selects the action and the type target must have: 0 TryMoreDialog, 1 AVIPlayer, 2
     * PremiumActivity, 3 FormatDialog, 4 VideoExtractFragment, anything else Ref.ObjectRef
     * holding an AlertDialog.
     */
    public final int index;
    public final Object target;

    public DialogActionClickListener(Object obj, int i2) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                onTryMoreCancelClick(view);
                return;
            case 1:
                onAviPlayerBackClick(view);
                return;
            case 2:
                onPremiumCloseClick(view);
                return;
            case 3:
                onEncodeInfoCloseClick(view);
                return;
            case 4:
                onCutClick(view);
                return;
            default:
                onExitDialogCloseClick(view);
                return;
        }
    }

    private void onTryMoreCancelClick(View view) {
        TryMoreDialog tryMoreDialog = (TryMoreDialog) this.target;
        Dialog dialog = tryMoreDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The cancel callback runs after the dismiss, so it sees the dialog already closed; a null
        // dialog skips only the dismiss.
        tryMoreDialog.onCancel.invoke();
    }

    private void onAviPlayerBackClick(View view) {
        AVIPlayer aVIPlayer = (AVIPlayer) this.target;
        int defaultValue = AVIPlayer.DEFAULT_VALUE;
        // The activity's OnBackPressedDispatcher gives registered back callbacks their turn before
        // the default back behaviour.
        aVIPlayer.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onPremiumCloseClick(View view) {
        PremiumActivity premiumActivity = (PremiumActivity) this.target;
        int defaultIndex = PremiumActivity.DEFAULT_MODE;
        // When the screen was opened for premium, HomeActivity is started before finishing;
        // otherwise finish alone returns to the screen below.
        if (premiumActivity.getOpenedForPremium()) {
            premiumActivity.startActivity(new Intent(premiumActivity, HomeActivity.class));
            premiumActivity.finish();
        } else {
            premiumActivity.finish();
        }
    }

    private void onEncodeInfoCloseClick(View view) {
        // The FormatDialog's alertDialog may still be null, in which case the click has no effect.
        Dialog dialog = ((FormatDialog) this.target).alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onCutClick(View view) {
        VideoExtractFragment videoTrimFragment = (VideoExtractFragment) this.target;
        // Only the mode is passed here; applyTrimMode on the fragment does the work for CUT.
        videoTrimFragment.applyTrimMode(TrimMode.CUT);
    }

    private void onExitDialogCloseClick(View view) {
        // The dialog is read through the ObjectRef at click time, so one assigned to element after
        // this listener was built is still dismissed; a null element is ignored.
        Ref.ObjectRef<?> objectRef = (Ref.ObjectRef<?>) this.target;
        Dialog dialog = (AlertDialog) objectRef.element;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
