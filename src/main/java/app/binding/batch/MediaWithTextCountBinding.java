/*
 * Row of item_media_with_text_count: ivSelected, ivThumb, tvDuration, tvFormat under a ConstraintLayout root that getRoot()
 * returns. MediaAdapter inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MediaWithTextCountBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivSelected;

  public final ImageView ivThumb;

  public final AppCompatTextView tvDuration;

  public final AppCompatTextView tvFormat;

  public MediaWithTextCountBinding(ConstraintLayout root, ImageView ivSelected, ImageView ivThumb, AppCompatTextView tvDuration, AppCompatTextView tvFormat) {
    this.root = root;
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
