/*
 * Views of the Studio screen (StudioActivity), as its helpers reach them through getBinding(): the
 * pager of result tabs, whose swipe is locked while files are being selected; the strip of tab
 * titles, hidden in selection mode and scrolled to follow the page; the selection bar, hidden when
 * selection ends; and the overlay that covers the screen until a shown ad takes over. The
 * activity looks the views up and passes them in; getRoot() returns the root ConstraintLayout.
 */
package app.binding.batch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.videoconverter.custom_view.CustomViewPager;

public final class StudioBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Covers the screen; hidden (GONE) once the interstitial is shown.
   */
  public final View overlay;

  /**
   * The tab titles (TabAdapter rows); hidden in selection mode, shown again after it.
   */
  public final RecyclerView recyclerView;

  /**
   * The bar shown while files are selected. Typed as a plain View, since the helpers only change
   * its visibility.
   */
  public final View selectionLayout;

  /**
   * One StudioFragment page per export type; swipe is locked while selecting.
   */
  public final CustomViewPager viewPager;

  public StudioBinding(ConstraintLayout root, View overlay, RecyclerView recyclerView,
      View selectionLayout, CustomViewPager viewPager) {
    this.root = root;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.selectionLayout = selectionLayout;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
