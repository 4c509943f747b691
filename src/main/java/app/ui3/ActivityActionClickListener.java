/*
 * Serves as a shared click handler for several screens. The constructor stores a target and an
 * index, and each click switches on the index, casts the target to the type that index expects and
 * runs one short action. Most actions send a back press, close a panel or dismiss a dialog, and
 * the default opens a system video picker. A target of the wrong type for its index fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.video.videoconverter.provider.ProdActivity;
import com.video.videoconverter.provider.VideoConverterApplication;
import com.video.videoconverter.ui.activity.PhotoViewActivity;
import com.video.videoconverter.ui.activity.StudioActivity;
import com.video.videoconverter.ui.select_media.SelectMediaActivity;

import app.binding.batch.StudioBinding;
import app.ads2.BannerAdLoader;
import studio.StudioFragment;

/** @noinspection ALL*/
public final class ActivityActionClickListener implements View.OnClickListener {
    /**
     * The index selects the action and the type target must have: 0 ProdActivity, 1
     * PhotoViewActivity, 2 StudioActivity, 3 BannerAdLoader (the CRF / speed list), anything else
     * SelectMediaActivity.
     */
    public final int index;
    /**
     * Held as Object so one class can serve unrelated hosts; the index alone decides which cast is
     * applied.
     */
    public final Object target;

    public ActivityActionClickListener(Object obj, int i2) {
        this.index = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                onProdBackClick(view);
                return;
            case 1:
                onPhotoViewBackClick(view);
                return;
            case 2:
                onStudioCloseSelectionClick(view);
                return;
            case 3:
                onSpeedDialogCloseClick(view);
                return;
            default:
                onSelectVideoClick(view);
                return;
        }
    }

    private void onProdBackClick(View view) {
        ProdActivity prodActivity = (ProdActivity) this.target;
        int defaultValue = ProdActivity.DEFAULT_VALUE;
        // Going through the dispatcher lets any registered back callbacks handle the press before
        // the activity's default back behaviour.
        prodActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onPhotoViewBackClick(View view) {
        PhotoViewActivity photoViewActivity = (PhotoViewActivity) this.target;
        int defaultPosition = PhotoViewActivity.DEFAULT_POSITION;
        photoViewActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    private void onStudioCloseSelectionClick(View view) {
        StudioActivity studioActivity = (StudioActivity) this.target;
        int defaultValue = StudioActivity.DEFAULT_FLAG;
        // getCurrentFragment may return null, in which case only the swipe and layout steps below
        // run.
        StudioFragment studioVideoFragment = studioActivity.getCurrentFragment();
        if (studioVideoFragment != null) {
            studioVideoFragment.applyFilter(false);
        }
        // Swipe is turned off before selectionLayout is hidden with GONE (8), so the panel also
        // stops taking up layout space.
        studioActivity.setSwipeEnabled(false);
        ((StudioBinding) studioActivity.getBinding()).selectionLayout.setVisibility(8);
    }

    /**
     * Does nothing if the BannerAdLoader has no option dialog yet.
     */
    private void onSpeedDialogCloseClick(View view) {
        Dialog dialog = ((BannerAdLoader) this.target).optionDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onSelectVideoClick(View view) {
        SelectMediaActivity selectMediaActivity = (SelectMediaActivity) this.target;
        int defaultValue = SelectMediaActivity.DEFAULT_VALUE;
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        selectMediaActivity.startActivityForResult(Intent.createChooser(intent, "Select video"), 10);
        // adDisabled lives on the application singleton, so any code reading it sees the change
        // made right after the picker is launched.
        VideoConverterApplication.getInstance().adDisabled = true;
    }
}
