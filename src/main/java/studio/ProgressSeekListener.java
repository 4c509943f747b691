/*
 * Seek bar listener for AudioPlayerFragment that acts only when the user releases the thumb: it
 * seeks the player to the bar's position and refreshes the time label.
 */
package studio;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.binding.batch.AudioPlayerBinding;
import app.dialog.MediaUtils;
import app.export.VideoPlayer;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
  public final AudioPlayerFragment owner;

  public ProgressSeekListener(AudioPlayerFragment audioPlayerFragment) {
    owner = audioPlayerFragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    AudioPlayerFragment fragment = owner;
    // The position is read from the binding's progressBar, not from the seekBar argument.
    ProgressBar progressBar = ((AudioPlayerBinding) fragment.getBinding()).progressBar;
    VideoPlayer videoPlayer = fragment.player;
    if (videoPlayer != null) {
      int progress = progressBar.getProgress();
      // Seeking is skipped while the player is missing or not prepared, so an early release
      // updates only the label.
      if (videoPlayer.isPrepared) {
        videoPlayer.mediaPlayer.seekTo(progress);
      }
    }
    AudioPlayerBinding binding = (AudioPlayerBinding) fragment.getBinding();
    // The label is refreshed even without a player, from the same progress value used for seekTo.
    String formatted = MediaUtils.formatMillis(progressBar.getProgress());
    binding.textProgress.setText(formatted);
  }

}
