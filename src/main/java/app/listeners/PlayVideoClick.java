/*
 * Handles clicks on PlayVideoActivity. Action 0 calls setPlayWhenReady on the player with the negation of its
 * isPlaying() value, flipping that state, and does nothing while there is no player. Any other action
 * calls initListeners on the activity.
 */
package app.listeners;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.video.videoconverter.ui.activity.PlayVideoActivity;

public final class PlayVideoClick implements View.OnClickListener {
    public final int action;
    public final PlayVideoActivity activity;

    public PlayVideoClick(PlayVideoActivity playVideoActivity, int i) {
        this.action = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlayVideoActivity playVideoActivity = this.activity;
        switch (action) {
            case 0:
                ExoPlayer currentPlayer = playVideoActivity.player;
                if (currentPlayer != null) {
                    currentPlayer.setPlayWhenReady(!currentPlayer.isPlaying());
                    break;
                }
                break;
            // Every code except 0 reaches initListeners.
            default:
                int noRequest = PlayVideoActivity.NO_REQUEST;
                playVideoActivity.initListeners();
                break;
        }
    }
}
