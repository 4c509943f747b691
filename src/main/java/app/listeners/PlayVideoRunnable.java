/*
 * Runs one of four PlayVideoActivity tasks chosen by the action code. Code 0 is a repeating
 * update: while the player is playing, it pushes the player's current position to the timeline view
 * and reposts the activity's positionUpdater 50 ms later. Code 1 sets the timeline's remove width
 * from the play/pause button's width. Code 2 waits 500 ms and then posts code 3 to the UI thread
 * if the activity is still alive, and code 3 or higher sets playWhenReady on the player.
 */
package app.listeners;

import androidx.media3.exoplayer.ExoPlayer;

import app.binding.batch.PlayerBinding;
import com.video.videoconverter.ui.activity.PlayVideoActivity;

public final class PlayVideoRunnable implements Runnable {
    public final int action;
    public final PlayVideoActivity activity;

    public PlayVideoRunnable(PlayVideoActivity playVideoActivity, int i) {
        this.action = i;
        this.activity = playVideoActivity;
    }

    @Override
    public final void run() {
        try {
            int action = this.action;
            PlayVideoActivity playVideoActivity = this.activity;
            switch (action) {
                case 0:
                    ExoPlayer currentPlayer = playVideoActivity.player;
                    if (currentPlayer != null && currentPlayer.isPlaying()) {
                        PlayerBinding binding = (PlayerBinding) playVideoActivity.getBinding();
                        ExoPlayer positionSource = playVideoActivity.player;
                        // player is read a second time here; 0L is sent if it has become null by
                        // then.
                        binding.videoControllerView.setCurrentDuration(positionSource != null ? positionSource.getCurrentPosition() : 0L);
                        // The repost happens only inside the isPlaying() check, so the loop stops by
                        // itself once isPlaying() returns false.
                        playVideoActivity.handler.postDelayed(playVideoActivity.positionUpdater, 50L);
                        break;
                    }
                    break;
                case 1:
                    int noRequest = PlayVideoActivity.NO_REQUEST;
                    PlayerBinding timelineBinding = (PlayerBinding) playVideoActivity.getBinding();
                    // getWidth() returns 0 until the button has been laid out, so the width passed
                    // on is only meaningful after layout.
                    float width = ((PlayerBinding) playVideoActivity.getBinding()).imageControlPlay.getWidth();
                    timelineBinding.videoControllerView.setRemoveWidth(width);
                    break;
                case 2:
                    int noRequest2 = PlayVideoActivity.NO_REQUEST;
                    // Thread.sleep blocks the calling thread, so code 2 is meant to run off the UI
                    // thread. An InterruptedException from the sleep leaves unchanged through
                    // sneakyThrow.
                    Thread.sleep(500L);
                    if (!playVideoActivity.isDestroyed() && !playVideoActivity.isFinishing()) {
                        playVideoActivity.runOnUiThread(new PlayVideoRunnable(playVideoActivity, 3));
                        break;
                    }
                    break;
                // Every code other than 0, 1 and 2 lands here, including the code 3 that case 2
                // posts.
                default:
                    ExoPlayer resumePlayer = playVideoActivity.player;
                    if (resumePlayer != null) {
                        resumePlayer.setPlayWhenReady(true);
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (such as an interrupted sleep) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
