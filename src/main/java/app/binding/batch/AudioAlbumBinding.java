/*
 * Row of layout_audio_album: albumCover, albumDescription, iconDefault under a LinearLayout root that getRoot()
 * returns. SelectionAdapter (kind 0) inflates the row, looks the views up and passes them to the constructor.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class AudioAlbumBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView albumCover;

  public final AppCompatTextView albumDescription;

  public final ImageView iconDefault;

  public AudioAlbumBinding(LinearLayout root, AppCompatImageView albumCover, AppCompatTextView albumDescription, ImageView iconDefault) {
    this.root = root;
    this.albumCover = albumCover;
    this.albumDescription = albumDescription;
    this.iconDefault = iconDefault;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
