/*
 * Forwards onPlayerStateChanged callbacks to PlayVideoActivity. The Boolean always goes to isPlaying, and when the
 * int equals 4, controllerCallback is invoked as well, after isPlaying.
 */
package app.listeners;

import com.video.videoconverter.ui.activity.PlayVideoActivity;

public final class PlayVideoPlayerListener implements androidx.media3.common.Player.Listener {
    public final PlayVideoActivity activity;

    public PlayVideoPlayerListener(PlayVideoActivity playVideoActivity) {
        this.activity = playVideoActivity;
    }

    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        PlayVideoActivity playVideoActivity = this.activity;
        playVideoActivity.isPlaying.invoke(Boolean.valueOf(z));
        if (i == 4) {
            playVideoActivity.controllerCallback.invoke();
        }
    }
}
