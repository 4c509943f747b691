/*
 * Click handler bound to a StudioActivity, with mode choosing the action. Mode 0 clears the
 * activity's selection helper. Any other mode leaves multi-select: it turns the current fragment's
 * filter off, disables swiping and hides the recycler view.
 */
package app.listeners;

import android.view.View;

import com.video.videoconverter.ui.activity.StudioActivity;

import studio.StudioFragment;
import app.binding.batch.StudioBinding;

public final class StudioClickListener implements View.OnClickListener {
    public final int mode;
    public final StudioActivity activity;

    public StudioClickListener(StudioActivity studioActivity, int i) {
        this.mode = i;
        this.activity = studioActivity;
    }

    @Override
    public final void onClick(View view) {
        StudioActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = StudioActivity.DEFAULT_FLAG;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i2 = StudioActivity.DEFAULT_FLAG;
                StudioFragment currentFragment = activity.getCurrentFragment();
                // The current fragment can be null; in that case only the activity-level UI is
                // reset.
                if (currentFragment != null) {
                    currentFragment.applyFilter(false);
                }
                // Visibility 8 is View.GONE, so the hidden selection list also stops taking layout
                // space.
                activity.setSwipeEnabled(false);
                ((StudioBinding) activity.getBinding()).recyclerView.setVisibility(8);
                return;
        }
    }
}
