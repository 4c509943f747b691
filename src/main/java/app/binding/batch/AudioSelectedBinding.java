/*
 * Row of layout_item_audio_selected: iconDelete, ivNote, mediaThumb, tvAudioName under a ConstraintLayout root that getRoot()
 * returns. ItemPickerAdapter (kind 0) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioSelectedBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final RelativeLayout iconDelete;

  public final ImageView ivNote;

  public final AppCompatImageView mediaThumb;

  public final TextView tvAudioName;

  public AudioSelectedBinding(ConstraintLayout root, RelativeLayout iconDelete, ImageView ivNote, AppCompatImageView mediaThumb, TextView tvAudioName) {
    this.root = root;
    this.iconDelete = iconDelete;
    this.ivNote = ivNote;
    this.mediaThumb = mediaThumb;
    this.tvAudioName = tvAudioName;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
