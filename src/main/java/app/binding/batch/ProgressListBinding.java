/*
 * Holds the views of a progress list: an image, a ProgressBar, a RecyclerView, three texts and a
 * divider, all under a ConstraintLayout root returned by getRoot().
 * It is the binding of activity_prod, ProdActivity's offer screen: the image is the close icon
 * (iv_exit), the ProgressBar spins in the buy button until the product arrives, the RecyclerView
 * lists the features (rvPremium), the texts are the buy label (textBuy), the price line
 * (buy_layout) and the "try the limited version" link (text_try_limited), and the divider is the
 * buy area (viewClickBuy). ProdActivity reaches four of them under those names too.
 */
package app.binding.batch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.audio.videoformat.formatchanger.videoconverter.R;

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

  /** The same view as imageView, under the name ProdActivity uses. */
  public final ImageView ivExit;

  /** The same view as recyclerView, under the name ProdActivity uses. */
  public final RecyclerView rvPremium;

  /** The same view as detailText, under the name ProdActivity uses. */
  public final TextView textTryLimited;

  /** The same view as divider, under the name ProdActivity uses. */
  public final View viewClickBuy;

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
    this.ivExit = imageView;
    this.rvPremium = recyclerView;
    this.textTryLimited = detailText;
    this.viewClickBuy = divider;
  }

  /**
   * Inflates activity_prod without a parent. The views are looked up in id order; id always names
   * the one being looked up, so the exception names the first that is missing. The root must be a
   * ConstraintLayout, or the cast throws.
   */
  public static ProgressListBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_prod, null, false);
    int id = R.id.buy_layout;
    TextView buyLayout = ViewBindings.findChildViewById(view, id);
    if (buyLayout != null) {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(view, id);
      if (ivExit != null) {
        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
          id = R.id.rvPremium;
          RecyclerView rvPremium = ViewBindings.findChildViewById(view, id);
          if (rvPremium != null) {
            id = R.id.textBuy;
            TextView textBuy = ViewBindings.findChildViewById(view, id);
            if (textBuy != null) {
              id = R.id.text_try_limited;
              TextView textTryLimited = ViewBindings.findChildViewById(view, id);
              if (textTryLimited != null) {
                id = R.id.viewClickBuy;
                View viewClickBuy = ViewBindings.findChildViewById(view, id);
                if (viewClickBuy != null) {
                  return new ProgressListBinding((ConstraintLayout) view, ivExit, progressBar,
                      rvPremium, textBuy, buyLayout, textTryLimited, viewClickBuy);
                }
              }
            }
          }
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return root;
  }
}
