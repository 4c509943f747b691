/*
 * Holds an icon ImageView and a label TextView inside a LinearLayout root, exposed through getRoot().
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowIconTextBinding implements androidx.viewbinding.ViewBinding {
  public final LinearLayout root;

  public final ImageView iconView;

  public final TextView labelText;

  /**
   * All three parameters shadow their fields, so each store relies on the this. prefix.
   */
  public RowIconTextBinding(LinearLayout root,ImageView iconView,TextView labelText) {
    this.root = root;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
