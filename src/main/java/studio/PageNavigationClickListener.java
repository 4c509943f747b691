/*
 * A click listener for the converter fragment's pager controls. Kind 0 steps one page forward,
 * kind 1 calls O().n().c() on the fragment, and any other kind steps one page back.
 */
package studio;

import android.view.View;

import app.binding.batch.SelectionBinding;

public final class PageNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoConverterFragment owner;

    public PageNavigationClickListener(VideoConverterFragment converterVideo, int i) {
        this.kind = i;
        this.owner = converterVideo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoConverterFragment converterVideo = this.owner;
                // currentIndex is changed first so that the pager and the field agree.
                // updatePagerControls then refreshes the controls for the new position.
                converterVideo.currentIndex++;
                ((SelectionBinding) converterVideo.getBinding()).viewPager.setCurrentItem(converterVideo.currentIndex);
                converterVideo.updatePagerControls();
                return;
            case 1:
                this.owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                VideoConverterFragment converterVideo2 = this.owner;
                converterVideo2.currentIndex--;
                ((SelectionBinding) converterVideo2.getBinding()).viewPager.setCurrentItem(converterVideo2.currentIndex);
                converterVideo2.updatePagerControls();
                return;
        }
    }
}
