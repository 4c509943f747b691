/*
 * Menu-item handler for StudioActivity with two modes sharing one class. Mode 0 reacts to
 * item_multi by entering multi-select: swiping on, the current fragment filtered and the recycler
 * view shown. Other modes react to item_multi_delete by asking for confirmation, then hand the
 * actual deletion to DialogConfirmListener in its Studio mode (2). Any other item id is ignored in
 * both modes.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;
import com.video.videoconverter.ui.activity.StudioActivity;

import androidx.appcompat.app.AlertDialog;
import studio.StudioFragment;
import androidx.appcompat.widget.Toolbar;
import app.binding.batch.StudioBinding;

public final class StudioMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int mode;
    public final StudioActivity activity;

    public StudioMenuListener(StudioActivity studioActivity, int i) {
        this.mode = i;
        this.activity = studioActivity;
    }

    @Override // Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        StudioActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = StudioActivity.DEFAULT_FLAG;
                if (menuItem.getItemId() == R.id.item_multi) {
                    activity.setSwipeEnabled(true);
                    StudioFragment currentFragment = activity.getCurrentFragment();
                    if (currentFragment != null) {
                        currentFragment.applyFilter(true);
                    }
                    ((StudioBinding) activity.getBinding()).recyclerView.setVisibility(0);
                    // Visibility 0 is View.VISIBLE. This is the list that StudioClickListener's
                    // non-zero mode hides again, and the title restarts at 0 selected items.
                    activity.updateSelectionTitle(0);
                    return true;
                }
                return false;
            default:
                int i2 = StudioActivity.DEFAULT_FLAG;
                if (menuItem.getItemId() == R.id.item_multi_delete) {
                    StudioFragment currentFragment2 = activity.getCurrentFragment();
                    // A missing fragment and an empty selection are treated alike: a short toast
                    // appears and no dialog is built.
                    if (currentFragment2 == null || currentFragment2.adapter.getCheckedItems().size() <= 0) {
                        Toast.makeText(activity, activity.getString(R.string.msg_no_file_selected), 0).show();
                        return true;
                    }
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                    alertDialogBuilder.setTitle(R.string.confirm);
                    // The message is resolved as text through the builder's own context.
                    alertDialogBuilder.setMessage(R.string.confirm_delete_videos);
                    // Cancel uses DismissDialogListener, which only closes the dialog, so no file
                    // is touched on that path.
                    alertDialogBuilder.setPositiveButton(R.string.text_ok, new DialogConfirmListener(activity, 2)).setNegativeButton(R.string.cancel, new DismissDialogListener()).create().show();
                    return true;
                }
                return false;
        }
    }
}
