package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.video.videoconverter.ui.activity.StudioActivity;

import app.adapter.StudioTabAdapter;

public final class StudioPageChangeListener implements ViewPager.i {

    public final StudioActivity activity;

    @Override
    public void b(int i) {
    }

    @Override
    public void a(int i, float f, int i2) {
    }

    @Override
    public void c(int i) {
        StudioTabAdapter adapter = this.activity.tabAdapter;
        if (adapter != null) {
            // Both the previous and the new position are passed on, so each of them is updated.
            int previous = adapter.selectedPosition;
            adapter.selectedPosition = i;
            adapter.c(previous);
            adapter.c(adapter.selectedPosition);
        }
        // Runs even when the tab adapter is null.
        StudioActivity.bindingOf(this.activity).tabList.f0(i);

    }

    public StudioPageChangeListener(StudioActivity studioActivity) {
        this.activity = studioActivity;

    }

}
