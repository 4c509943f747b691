/*
 * Views of activity_select_media for SelectMediaActivity: the toolbar with the exit, folder-list and
 * outside-picker buttons, the media grid, the folder list, the picked strip with its count and start
 * button, the banner frame and the fragment container. inflate builds it from the layout; the loaders
 * also reach the folder list, arrow, empty view, folder title and banner under their own names.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.audio.videoformat.formatchanger.videoconverter.R;

/**
 * A binding made by bind holds a checked non-null view in every field, because bind returns
 * nothing until all nineteen lookups have succeeded.
 */
public final class SelectMediaBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, so the layout's top element must be
   * a ConstraintLayout or bind throws ClassCastException.
   */
  public final ConstraintLayout root;

  public final ImageView ivArrow;

  public final ImageView ivExit;

  public final ImageView ivFolder;

  public final FrameLayout layoutBannerAd;

  public final LinearLayout layoutShowFolder;

  public final ConstraintLayout layoutToolbar;

  public final FrameLayout mainContainer;

  public final TextView numberMediaPicked;

  public final ProgressBar progressBar;

  public final RecyclerView rvFolder;

  public final RecyclerView rvImages;

  public final RecyclerView rvMediaSelected;

  public final LinearLayout startButton;

  public final TextView textAdLoading;

  public final TextView textStart;

  public final TextView tvFolder;

  public final LinearLayout viewNoMedia;

  /**
   * viewSelected is the last view bind looks up, so it is reported as missing only when every
   * other view was found.
   */
  public final ConstraintLayout viewSelected;

  /** The same view as ivArrow, under the name other helpers use. */
  public final ImageView arrowIcon;

  /** The same view as viewNoMedia, under the name other helpers use. */
  public final LinearLayout emptyView;

  /** The same view as rvFolder, under the name other helpers use. */
  public final RecyclerView optionsPanel;

  /** The same view as layoutBannerAd, under the name other helpers use. */
  public final FrameLayout proBanner;

  /** The same view as tvFolder, under the name other helpers use. */
  public final TextView titleText;

  public SelectMediaBinding(ConstraintLayout root, ImageView ivArrow, ImageView ivExit, ImageView ivFolder, FrameLayout layoutBannerAd, LinearLayout layoutShowFolder, ConstraintLayout layoutToolbar, FrameLayout mainContainer, TextView numberMediaPicked, ProgressBar progressBar, RecyclerView rvFolder, RecyclerView rvImages, RecyclerView rvMediaSelected, LinearLayout startButton, TextView textAdLoading, TextView textStart, TextView tvFolder, LinearLayout viewNoMedia, ConstraintLayout viewSelected) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivExit = ivExit;
    this.ivFolder = ivFolder;
    this.layoutBannerAd = layoutBannerAd;
    this.layoutShowFolder = layoutShowFolder;
    this.layoutToolbar = layoutToolbar;
    this.mainContainer = mainContainer;
    this.numberMediaPicked = numberMediaPicked;
    this.progressBar = progressBar;
    this.rvFolder = rvFolder;
    this.rvImages = rvImages;
    this.rvMediaSelected = rvMediaSelected;
    this.startButton = startButton;
    this.textAdLoading = textAdLoading;
    this.textStart = textStart;
    this.tvFolder = tvFolder;
    this.viewNoMedia = viewNoMedia;
    this.viewSelected = viewSelected;
    // The five aliases take the same parameter references as their twins instead of being looked
    // up again, and all fields are final, so changing emptyView's visibility is the same call on
    // the same object as changing viewNoMedia's.
    this.arrowIcon = ivArrow;
    this.emptyView = viewNoMedia;
    this.optionsPanel = rvFolder;
    this.proBanner = layoutBannerAd;
    this.titleText = tvFolder;
  }

  /**
   * With no parent, the root gets no LayoutParams from a parent and is not attached, so the caller
   * must add getRoot() itself, for example through setContentView.
   */
  public static SelectMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and hands the new view to bind; attachToParent adds it to parent.
   */
  public static SelectMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach false, even when attaching is wanted, because
    // inflating with attach true returns the parent instead of the layout root, and bind would
    // then search and cast the parent; parent is still passed so the root's layout attributes get
    // LayoutParams.
    View view = inflater.inflate(R.layout.activity_select_media, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Looks every view up by id in order; the first missing one is named in the exception. The
   * passed view itself is the root.
   */
  public static SelectMediaBinding bind(View view) {
    // id is overwritten before each lookup and is not reset, so when the chain falls through it
    // still holds the id of the first view that was not found.
    int id;
    id = R.id.iv_arrow;
    // The cast runs before the null check, so a view with the right id but the wrong widget class
    // throws ClassCastException, not the missing-view exception below.
    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
    if (ivArrow != null) {
      id = R.id.iv_exit;
      ImageView ivExit = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivExit != null) {
        id = R.id.iv_folder;
        ImageView ivFolder = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivFolder != null) {
          // Lookups run in a fixed order, and the chain stops at the first null, so when several
          // views are missing only the earliest in this order is reported.
          id = R.id.layout_banner_ad;
          FrameLayout layoutBannerAd = (FrameLayout) ViewBindings.findChildViewById(view, id);
          if (layoutBannerAd != null) {
            id = R.id.layout_show_folder;
            LinearLayout layoutShowFolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutShowFolder != null) {
              id = R.id.layoutToolbar;
              ConstraintLayout layoutToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
              if (layoutToolbar != null) {
                id = R.id.main_container;
                FrameLayout mainContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (mainContainer != null) {
                  id = R.id.numberMediaPicked;
                  TextView numberMediaPicked = (TextView) ViewBindings.findChildViewById(view, id);
                  if (numberMediaPicked != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                      id = R.id.rvFolder;
                      RecyclerView rvFolder = (RecyclerView) ViewBindings.findChildViewById(view, id);
                      if (rvFolder != null) {
                        id = R.id.rvImages;
                        RecyclerView rvImages = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvImages != null) {
                          id = R.id.rvMediaSelected;
                          RecyclerView rvMediaSelected = (RecyclerView) ViewBindings.findChildViewById(view, id);
                          if (rvMediaSelected != null) {
                            id = R.id.startButton;
                            LinearLayout startButton = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (startButton != null) {
                              id = R.id.text_ad_loading;
                              TextView textAdLoading = (TextView) ViewBindings.findChildViewById(view, id);
                              if (textAdLoading != null) {
                                id = R.id.text_start;
                                TextView textStart = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textStart != null) {
                                  id = R.id.tv_folder;
                                  TextView tvFolder = (TextView) ViewBindings.findChildViewById(view, id);
                                  if (tvFolder != null) {
                                    id = R.id.viewNoMedia;
                                    LinearLayout viewNoMedia = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (viewNoMedia != null) {
                                      id = R.id.viewSelected;
                                      ConstraintLayout viewSelected = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                      if (viewSelected != null) {
                                        // All nineteen lookups succeeded; the passed view itself
                                        // becomes root and is not searched for by id.
                                        return new SelectMediaBinding((ConstraintLayout) view, ivArrow, ivExit, ivFolder, layoutBannerAd, layoutShowFolder, layoutToolbar, mainContainer, numberMediaPicked, progressBar, rvFolder, rvImages, rvMediaSelected, startButton, textAdLoading, textStart, tvFolder, viewNoMedia, viewSelected);
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if iv_exit is absent, id still holds
    // R.id.iv_exit, and getResourceName gives the full package:type/entry name ending in
    // id/iv_exit.
    String resourceName = view.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception naming the view, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public View getRoot() {
    // getRoot returns the view given to bind, the same one an activity passes to setContentView
    // after inflate.
    return root;
  }
}
