/*
 * Row of layout_audio_convert: iconDefault, ivDelete, ivThumb, textDuration, textName under a LinearLayout root that getRoot()
 * returns. MediaListAdapter (type 0) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class AudioItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView iconDefault;

  public final ImageView ivDelete;

  public final AppCompatImageView ivThumb;

  public final TextView textDuration;

  public final TextView textName;

  public AudioItemBinding(LinearLayout root, ImageView iconDefault, ImageView ivDelete, AppCompatImageView ivThumb, TextView textDuration, TextView textName) {
    this.root = root;
    this.iconDefault = iconDefault;
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.textDuration = textDuration;
    this.textName = textName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
