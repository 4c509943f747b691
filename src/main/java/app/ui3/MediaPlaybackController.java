/*
 * Owns a MediaPlayer and relays its prepared, completion and error events to an optional
 * PlaybackListener, recording in prepared whether preparation finished. An error becomes a
 * listener failure call plus a short toast. The handler starts null, and progressRunnable is an
 * IndexedRunnable bound to this controller.
 */
package app.ui3;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Toast;

import com.audio.videoformat.formatchanger.videoconverter.R;

import app.tasks.IndexedRunnable;

public final class MediaPlaybackController implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public final Context context;
    public MediaPlayer player;
    public Handler handler;
    public Runnable progressRunnable;
    public PlaybackListener listener;
    /**
     * Set to true in onPrepared; nothing in this class sets it back to false.
     */
    public boolean prepared;

    public MediaPlaybackController(Context context) {
        this.context = context;
        this.player = new MediaPlayer();
        this.progressRunnable = new IndexedRunnable(this, 1);
    }

    /**
     * The listener hears onFailure before the toast appears; with no listener set, only the toast
     * is shown.
     */
    public final void showFileError() {
        PlaybackListener current = this.listener;
        if (current != null) {
            current.onFailure();
        }
        Toast.makeText(this.context, context.getString(R.string.msg_file_error), 0).show();
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        PlaybackListener current = this.listener;
        if (current != null) {
            current.onCompletion(player);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        showFileError();
        // Returning false lets MediaPlayer go on to call its completion listener, if one is
        // registered on the player.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        this.prepared = true;
        PlaybackListener current = this.listener;
        if (current != null) {
            current.onPrepared(player);
        }
    }

    public interface PlaybackListener {
        void onProgress(int progress);
        void onFailure();
        void onCompletion(MediaPlayer mediaPlayer);
        void onPrepared(MediaPlayer mediaPlayer);
    }
}
