/*
 * Row of layout_item_prod: ivIcon, ivNormal, ivPremium, textName under a LinearLayout root that getRoot()
 * returns. ProductAdapter inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class ProductItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivIcon;

  public final ImageView ivNormal;

  public final ImageView ivPremium;

  public final TextView textName;

  public ProductItemBinding(LinearLayout root, ImageView ivIcon, ImageView ivNormal, ImageView ivPremium, TextView textName) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivNormal = ivNormal;
    this.ivPremium = ivPremium;
    this.textName = textName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
