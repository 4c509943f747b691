/*
 * Row of layout_item_language: ivCheck, ivFlag, tvName under a LinearLayout root that getRoot()
 * returns. LanguageAdapter inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class LanguageItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView ivCheck;

  public final ImageView ivFlag;

  public final TextView tvName;

  public LanguageItemBinding(LinearLayout root, ImageView ivCheck, ImageView ivFlag, TextView tvName) {
    this.root = root;
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
