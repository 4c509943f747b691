/*
 * Groups the views of a list screen (toolbar, progress bar, RecyclerView, two texts and
 * surrounding layouts) behind final public fields. Instances come only from the constructor, and
 * getRoot() exposes the root that contains them all.
 */
package app.binding.batch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.video.videoconverter.custom_view.RenderingProgressBar;

import crypto.Holder;

public final class ListScreenBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final Holder includedLayout;

  public final RenderingProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final LinearLayout bottomLayout;

  public final RelativeLayout overlayLayout;

  /**
   * Each parameter shares its field's name, so the this. prefix is what sends the value to the
   * field and not back into the parameter. Nothing is checked or copied, and nulls pass straight
   * through.
   */
  public ListScreenBinding(ConstraintLayout root,Holder includedLayout,RenderingProgressBar
      progressBar,RecyclerView recyclerView,TextView titleText,Toolbar toolbar,TextView
      primaryText,TextView secondaryText,LinearLayout bottomLayout,RelativeLayout overlayLayout) {
    this.root = root;
    this.includedLayout = includedLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.bottomLayout = bottomLayout;
    this.overlayLayout = overlayLayout;
  }

  /**
   * Gives the ConstraintLayout root, the single view that contains every other field here.
   */
  @Override
  public View getRoot() {
    return root;
  }
}
