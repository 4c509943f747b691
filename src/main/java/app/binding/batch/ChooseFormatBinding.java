/*
 * Row of layout_item_choose_format: ivVip, tvFormat, viewSelected under a ConstraintLayout root that getRoot()
 * returns. ItemPickerAdapter (default kind) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChooseFormatBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivVip;

  public final TextView tvFormat;

  public final View viewSelected;

  public ChooseFormatBinding(ConstraintLayout root, ImageView ivVip, TextView tvFormat, View viewSelected) {
    this.root = root;
    this.ivVip = ivVip;
    this.tvFormat = tvFormat;
    this.viewSelected = viewSelected;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
