/*
 * Keeps the studio tab strip in step with the view pager. On each page change it moves the
 * adapter's highlight and scrolls the tab list to that page.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.videoconverter.ui.activity.StudioActivity;

import app.adapter.TabAdapter;

public final class StudioPageChangeListener implements ViewPager.OnPageChangeListener {

    public final StudioActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        TabAdapter adapter = this.activity.tabAdapter;
        if (adapter != null) {
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = i;
            // Both the old and new rows are redrawn, so one loses the highlight and the other
            // gains it; moving from page 0 to page 2 notifies 0, then 2.
            adapter.notifyItemChanged(previous);
            adapter.notifyItemChanged(adapter.selectedPosition);
        }
        // Scrolling happens even when no adapter is set.
        StudioActivity.bindingOf(this.activity).tabList.scrollToPosition(i);

    }

    public StudioPageChangeListener(StudioActivity studioActivity) {
        this.activity = studioActivity;

    }

}
