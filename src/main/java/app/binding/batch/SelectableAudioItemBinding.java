/*
 * Row of layout_audio_with_text_count: iconDefault, container, ivSelected, ivThumb, textDuration, textName under a LinearLayout root that getRoot()
 * returns. MediaListAdapter (type 1, container is the root again) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class SelectableAudioItemBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView iconDefault;

  public final LinearLayout container;

  public final ImageView ivSelected;

  public final AppCompatImageView ivThumb;

  public final TextView textDuration;

  public final TextView textName;

  public SelectableAudioItemBinding(LinearLayout root, ImageView iconDefault, LinearLayout container, ImageView ivSelected, AppCompatImageView ivThumb, TextView textDuration, TextView textName) {
    this.root = root;
    this.iconDefault = iconDefault;
    this.container = container;
    this.ivSelected = ivSelected;
    this.ivThumb = ivThumb;
    this.textDuration = textDuration;
    this.textName = textName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
