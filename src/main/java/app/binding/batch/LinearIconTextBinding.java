/*
 * Same icon-and-label pair as the ConstraintLayout variant, but with a LinearLayout root that getRoot()
 * returns.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearIconTextBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final ImageView iconView;

  public final TextView labelText;

  /**
   * Stores the three views unchanged, and the root keeps its LinearLayout type.
   */
  public LinearIconTextBinding(LinearLayout root,ImageView iconView,TextView labelText) {
    this.root = root;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
