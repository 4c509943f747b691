/*
 * Page-change listener shared by StudioActivity (mode 0) and VideoConverterFragment (other modes),
 * with target holding whichever one the mode names. Only onPageScrollStateChanged does any work;
 * the selected and scrolled callbacks have no case for either mode. The int it receives is used as
 * a page index in both modes.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.StudioActivity;

import app.adapter.TabAdapter;
import studio.VideoConverterFragment;
import pager.PageChangeListener;
import app.binding.batch.StudioBinding;

public final class PageChangeDispatcher implements PageChangeListener {
    public final int mode;
    public final Object target;

    public PageChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void notifyPageIdle(int i) {
    }

    private final void notifyPageSelected(int i) {
    }

    private final void notifyPageScrolling(int i, float f) {
    }

    private final void notifyPageScrolledOffset(int i, float f) {
    }

    @Override // pager.PageChangeListener
    public final void onPageSelected(int i) {
        switch (this.mode) {
        }
    }

    @Override // pager.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
        switch (this.mode) {
            case 0:
                StudioActivity studioActivity = (StudioActivity) this.target;
                TabAdapter tabAdapter = studioActivity.tabAdapter;
                if (tabAdapter != null) {
                    // Both the old and the new positions are notified. Moving from 1 to 3 notifies
                    // 1 and then 3, so the old highlight is redrawn as well as the new one. The
                    // tab bar below is synced even when tabAdapter is null.
                    int i2 = tabAdapter.selectedPosition;
                    tabAdapter.selectedPosition = i;
                    tabAdapter.notifyItemChanged(i2);
                    tabAdapter.notifyItemChanged(tabAdapter.selectedPosition);
                }
                ((StudioBinding) studioActivity.getBinding()).recyclerView.scrollToPosition(i);
                return;
            default:
                VideoConverterFragment videoConverterFragment = (VideoConverterFragment) this.target;
                // The index is stored before the refresh, so updatePagerControls runs with the new
                // position already in place.
                videoConverterFragment.currentIndex = i;
                videoConverterFragment.updatePagerControls();
                return;
        }
    }

    @Override // pager.PageChangeListener
    public final void onPageScrolled(int i, float f) {
        switch (this.mode) {
        }
    }
}
