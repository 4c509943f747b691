package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Pairs an icon ImageView and a label TextView inside a ConstraintLayout root, which getRoot() returns.
 */
public final class IconTextBinding implements androidx.viewbinding.ViewBinding {
  public final ConstraintLayout root;

  public final ImageView iconView;

  public final TextView labelText;

  /**
   * The root arrives as rootArg, while the other two parameters shadow their fields and need this.
   */
  public IconTextBinding(ConstraintLayout rootArg,ImageView iconView,TextView labelText) {
    this.root = rootArg;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
