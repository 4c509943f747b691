/*
 * Views of the Studio screen (StudioActivity), as its helpers reach them through getBinding(): the
 * toolbar; the pager of result tabs, whose swipe is locked while files are being selected; the
 * strip of tab titles (tabList), scrolled to follow the page; the selection bar (recyclerView, also
 * known as selectionLayout), shown while files are selected and hidden when selection ends; the
 * banner area with its placeholder; and the overlay that covers the screen until a shown ad takes
 * over. The activity looks the views up and passes them in; getRoot() returns the root
 * ConstraintLayout.
 */
package app.binding.batch;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.video.videoconverter.custom_view.CustomViewPager;

public final class StudioBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final TextView adPlaceholder;

  public final FrameLayout layoutBannerAd;

  /**
   * Covers the screen; hidden (GONE) once the interstitial is shown.
   */
  public final View overlay;

  /**
   * The selection bar: shown when multi-select starts, hidden (GONE) when it ends.
   */
  public final Toolbar recyclerView;

  /** The same selection bar, under the name the older helpers use. */
  public final Toolbar selectionLayout;

  /**
   * The tab titles (TabAdapter rows).
   */
  public final RecyclerView tabList;

  public final Toolbar toolbar;

  /**
   * One StudioFragment page per export type; swipe is locked while selecting.
   */
  public final CustomViewPager viewPager;

  public StudioBinding(ConstraintLayout root, TextView adPlaceholder, FrameLayout layoutBannerAd,
      View overlay, Toolbar recyclerView, RecyclerView tabList, Toolbar toolbar,
      CustomViewPager viewPager) {
    this.root = root;
    this.adPlaceholder = adPlaceholder;
    this.layoutBannerAd = layoutBannerAd;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.selectionLayout = recyclerView;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
