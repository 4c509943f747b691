/*
 * Wraps an Android MediaPlayer for AudioPlayerFragment and acts as its prepared, completion and
 * error listener. onPrepared marks the player ready, shows the pause icon, starts playback and
 * posts progressTask, which repeats every 100 ms while playing; onCompletion rewinds and resets
 * the UI, and onError shows a message. The constructor sets none of the controller,
 * progressHandler or listeners, so they must be attached from outside.
 */
package app.export;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.ads.ui.BaseBindingFragment;
import app.binding.batch.AudioPlayerBinding;

import com.audio.videoformat.formatchanger.videoconverter.R;

import androidx.activity.OnBackPressedDispatcher;

import studio.AudioPlayerFragment;

public final class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    /**
     * Fragment whose views are updated. While it is null, the callbacks skip all UI work.
     */
    public AudioPlayerFragment controller;
    public final Context context;
    public MediaPlayer mediaPlayer;
    public Handler progressHandler;
    /**
     * Set only in onPrepared and never cleared here. seekTo, start and the progress tick all check
     * it first.
     */
    public boolean isPrepared = false;
    /**
     * Type 0 task that updates the fragment's seek bar and time label, then posts itself again.
     */
    public final RunnableTask progressTask = new RunnableTask(this, 0);

    public VideoPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Presses back on the host activity's OnBackPressedDispatcher, then always shows a file error toast, even with
     * no controller. Exceptions from the first step are printed and swallowed.
     */
    public final void showError() {
        BaseBindingFragment fragment = this.controller;
        if (fragment != null) {
            try {
                ComponentActivity activity = fragment.hostActivity;
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.msg_file_error), 0).show();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayerFragment audioPlayerFragment = controller;
        if (audioPlayerFragment != null) {
            VideoPlayer videoPlayer = audioPlayerFragment.player;
            if (videoPlayer != null && videoPlayer.isPrepared) {
                videoPlayer.mediaPlayer.seekTo(0);
            }
            ((AudioPlayerBinding) audioPlayerFragment.getBinding()).seekbar.setProgress(0);
            ((AudioPlayerBinding) audioPlayerFragment.getBinding()).ivPlay.setImageResource(R.drawable.ic_play_exo);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        showError();
        // Returning false makes MediaPlayer also call onCompletion after the error.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        isPrepared = true;
        AudioPlayerFragment audioPlayerFragment = this.controller;
        if (audioPlayerFragment != null) {
            ((AudioPlayerBinding) audioPlayerFragment.getBinding()).ivPlay.setImageResource(R.drawable.ic_pause_exo);
            VideoPlayer videoPlayer = audioPlayerFragment.player;
            // Starts the fragment's player field, which is this object only when the fragment
            // points at it.
            if (videoPlayer != null && videoPlayer.isPrepared) {
                videoPlayer.mediaPlayer.start();
                Handler handler = videoPlayer.progressHandler;
                if (handler != null) {
                    handler.postDelayed(videoPlayer.progressTask, 100L);
                }
            }
        }
    }
}
