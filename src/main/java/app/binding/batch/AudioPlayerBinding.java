/*
 * Views of fragment_audio_player for AudioPlayerFragment, which looks them up and passes them in: the
 * tap area and play icon, the seek bar, and the duration, progress and title texts. The seek listener
 * reaches the seek bar as progressBar as well.
 */
package app.binding.batch;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AudioPlayerBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView ivClickPlay;

  public final ImageView ivPlay;

  public final SeekBar seekbar;

  public final TextView textDuration;

  public final TextView textProgress;

  public final TextView textTitle;

  /** The same view as seekbar, under the name other helpers use. */
  public final SeekBar progressBar;

  public AudioPlayerBinding(ConstraintLayout root, ImageView ivClickPlay, ImageView ivPlay, SeekBar seekbar, TextView textDuration, TextView textProgress, TextView textTitle) {
    this.root = root;
    this.ivClickPlay = ivClickPlay;
    this.ivPlay = ivPlay;
    this.seekbar = seekbar;
    this.textDuration = textDuration;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
    this.progressBar = seekbar;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
