/*
 * Player listener for VideoExtractFragment that forwards every state change's playing flag to
 * seekCallback. When the state is 4, it also runs timeCallback and hides the fragment's hide view.
 * The other two callbacks do nothing.
 */
package studio;

import androidx.media3.common.Player;

public final class PlayerStateListener implements Player.Listener {
    public final VideoExtractFragment owner;

    public PlayerStateListener(VideoExtractFragment owner)
    {
      this.owner = owner;
    }

    @Override
    public void onPlayerStateChanged(boolean playing, int state) {
      VideoExtractFragment streamSelectionViewHolder = this.owner;
      Boolean isPlaying=playing;
      // The playing flag is boxed because seekCallback takes an object.
      streamSelectionViewHolder.seekCallback.invoke(isPlaying);
      // state 4: playback ended
      if (state == 4) {
        streamSelectionViewHolder.timeCallback.invoke();
        streamSelectionViewHolder.getHideView().setVisibility(8);
      }
    }

    @Override
    public void onPlaybackStateChanged(int value) {
    }

    @Override
    public void onIsPlayingChanged(boolean value) {
    }
  }
