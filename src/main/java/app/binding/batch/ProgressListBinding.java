/*
 * Holds the views of a progress list: an image, a ProgressBar, a RecyclerView, three texts and a
 * divider, all under a ConstraintLayout root returned by getRoot().
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * Typed as plain View, so callers can use only base View methods on it without casting.
   */
  public final View divider;

  /**
   * Three TextViews in a row (title, subtitle, detail) share a type, so their order is fixed only
   * by position. A swap still compiles.
   */
  public ProgressListBinding(ConstraintLayout root,ImageView imageView,ProgressBar
      progressBar,RecyclerView recyclerView,TextView titleText,TextView subtitleText,TextView
      detailText,View divider) {
    this.root = root;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
