/*
 * Keeps VideoConverterFragment in step with its ViewPager. Only c acts: it stores the selected
 * page in currentPosition before calling updateNavigation, so that method sees the new value.
 */
package app.studio;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.i {
    public final VideoConverterFragment fragment;

    public PageChangeListener(VideoConverterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int position) {
    }

    @Override
    public void c(int position) {
        fragment.currentPosition = position;
        fragment.updateNavigation();
    }
}
