/*
 * Row of layout_item_studio: checkbox, icOpenMenu, imageThumb, ivMusicNote, textDuration, textTitle under a ConstraintLayout root that getRoot()
 * returns. StudioAdapter (mode 0) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StudioItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView checkbox;

  public final AppCompatImageView icOpenMenu;

  public final ImageView imageThumb;

  public final ImageView ivMusicNote;

  public final AppCompatTextView textDuration;

  public final AppCompatTextView textTitle;

  public StudioItemBinding(ConstraintLayout root, AppCompatImageView checkbox, AppCompatImageView icOpenMenu, ImageView imageThumb, ImageView ivMusicNote, AppCompatTextView textDuration, AppCompatTextView textTitle) {
    this.root = root;
    this.checkbox = checkbox;
    this.icOpenMenu = icOpenMenu;
    this.imageThumb = imageThumb;
    this.ivMusicNote = ivMusicNote;
    this.textDuration = textDuration;
    this.textTitle = textTitle;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
