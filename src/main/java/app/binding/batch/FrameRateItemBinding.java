/*
 * Row of layout_item_select_framerate: ivCheck, ivVip, tvName under a LinearLayout root that getRoot()
 * returns. FrameRateAdapter inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class FrameRateItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivCheck;

  public final ImageView ivVip;

  public final TextView tvName;

  public FrameRateItemBinding(LinearLayout root, ImageView ivCheck, ImageView ivVip, TextView tvName) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivVip = ivVip;
    this.tvName = tvName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
