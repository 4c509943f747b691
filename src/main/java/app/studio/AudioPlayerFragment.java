/*
 * Plays one audio file from a path, with a seek bar, a play/pause target and elapsed and total
 * time labels. newInstance puts the path and duration into a bundle. onViewReady reads them back,
 * builds a MediaPlaybackController around a MediaPlayer for that path, and wires the seek bar and
 * the click target. The controller reports back through PlaybackListener: onProgress moves the bar
 * and label, onCompletion rewinds, onPrepared starts playback, and onFailure calls b() on the
 * host's back-press dispatcher. Each player action is gated on the controller's prepared flag, and
 * Q() pauses, stops and releases the player.
 */
package app.studio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.videoformat.formatchanger.videoconverter.R;

import java.io.File;
import java.util.Objects;

import app.databinding.AudioPlayerBinding;
import app.rating.MediaUtilsKt;
import app.ui2.BaseFragment;
import app.ui3.MediaPlaybackController;

/**
 * Implements PlaybackListener so the controller's callbacks land here, and OnClickListener for the
 * play/pause target.
 */
public final class AudioPlayerFragment extends BaseFragment<AudioPlayerBinding> implements MediaPlaybackController.PlaybackListener, View.OnClickListener {
    /**
     * Read from the bundle in onViewReady and stays null until then. It is also null when the key
     * is absent, and then no controller is created.
     */
    public String audioPath;
    /**
     * Duration under the "extra_audio_duration" key. Zero counts as missing and aborts setup, and
     * the value also becomes the seek bar's maximum.
     */
    public long durationMs;
    /**
     * Null unless onViewReady found both a path and a non-zero duration, which is why every
     * callback checks it first.
     */
    public MediaPlaybackController playerController;

    /**
     * Writes path and duration under the same two keys that onViewReady reads back.
     */
    public static final AudioPlayerFragment newInstance(String audioPath, long duration) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_audio_path", audioPath);
        bundle.putLong("extra_audio_duration", duration);
        AudioPlayerFragment audioPlayerFragment = new AudioPlayerFragment();
        audioPlayerFragment.p0(bundle);
        return audioPlayerFragment;
    }

    @Override
    public AudioPlayerBinding createBinding() {
        // Views are looked up one by one, and i is set to each id before its lookup. When a lookup
        // returns null, the exception therefore names that view, e.g. a missing seekbar reports
        // R.id.seekbar's resource name.
        View inflate = w().inflate(R.layout.fragment_audio_player, null, false);
        int i = R.id.iv_click_play;
        ImageView imageView = (ImageView) e6.n_2.k(inflate, R.id.iv_click_play);
        if (imageView != null) {
            i = R.id.iv_play;
            ImageView imageView2 = (ImageView) e6.n_2.k(inflate, R.id.iv_play);
            if (imageView2 != null) {
                i = R.id.seekbar;
                SeekBar seekBar = (SeekBar) e6.n_2.k(inflate, R.id.seekbar);
                if (seekBar != null) {
                    i = R.id.text_duration;
                    TextView textView = (TextView) e6.n_2.k(inflate, R.id.text_duration);
                    if (textView != null) {
                        i = R.id.text_progress;
                        TextView textView2 = (TextView) e6.n_2.k(inflate, R.id.text_progress);
                        if (textView2 != null) {
                            i = R.id.text_title;
                            TextView textView3 = (TextView) e6.n_2.k(inflate, R.id.text_title);
                            if (textView3 != null) {
                                return new AudioPlayerBinding((ConstraintLayout) inflate, imageView, imageView2, seekBar, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewReady(View view) {
        // With no bundle there is nothing to play, so it calls b() on the host's
        // OnBackPressedDispatcher and returns. The tail of the method uses the same exit when the
        // path is null or the duration is zero.
        Bundle arguments = m;
        if (arguments == null) {
            ComponentActivity hostActivity = activity;
            if (hostActivity != null) {
                OnBackPressedDispatcher dispatcher = hostActivity.l;
                if (dispatcher != null) {
                    dispatcher.b();
                }
            }
            return;
        }
        this.audioPath = arguments.getString("extra_audio_path");
        Bundle arguments2 = m;
        // Bundle.getLong returns 0 for an absent key, so a missing duration takes the same exit as
        // a missing path.
        this.durationMs = arguments2 != null ? arguments2.getLong("extra_audio_duration") : 0;
        if (this.audioPath != null && this.durationMs != 0) {
            Context context = k0();
            MediaPlaybackController controller = new MediaPlaybackController(context);
            this.playerController = controller;
            // The controller keeps this fragment as its PlaybackListener.
            controller.listener = this;
            String path = this.audioPath;
            Objects.requireNonNull(path);

            try {
                controller.prepared = false;
                controller.player = new MediaPlayer();
                controller.player.setDataSource(path);
                controller.player.prepare();
                controller.player.setOnPreparedListener(controller);
                controller.player.setOnCompletionListener(controller);
                controller.player.setOnErrorListener(controller);
                controller.handler = new Handler(Looper.getMainLooper());
            } catch (Exception e) {
                // A failure while creating, preparing or wiring the player is printed, any player
                // created so far is released, and showFileError is called. The seek bar and labels
                // below are still set up.
                e.printStackTrace();
                if (controller.player != null) {
                    controller.player.release();
                }
                controller.showFileError();
            }
            ((AudioPlayerBinding) getBinding()).seekbar.setMax((int) this.durationMs);
            ((AudioPlayerBinding) getBinding()).seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Seeking happens only when a drag ends, not on each progress change.
                    SeekBar seekBar2 = ((AudioPlayerBinding) AudioPlayerFragment.this.getBinding()).seekbar;
                    if (seekBar2 != null) {
                        AudioPlayerFragment fragment = AudioPlayerFragment.this;
                        MediaPlaybackController controller = fragment.playerController;
                        if (controller != null) {
                            // The seek bar's maximum is durationMs cast to int, and its progress
                            // goes straight to MediaPlayer.seekTo, which takes milliseconds. A
                            // drag before the player is prepared only updates the label.
                            int progress = seekBar2.getProgress();
                            if (controller.prepared) {
                                controller.player.seekTo(progress);
                            }
                        }
                        ((AudioPlayerBinding) fragment.getBinding()).textProgress.setText(MediaUtilsKt.formatDuration((long) seekBar2.getProgress()));
                    }
                }
            });
            ((AudioPlayerBinding) getBinding()).ivClickPlay.setOnClickListener(this);
            // The title shows the last path segment, e.g. /storage/music/song.mp3 shows song.mp3.
            TextView textView = ((AudioPlayerBinding) getBinding()).textTitle;
            String title = this.audioPath;
            Objects.requireNonNull(title);
            textView.setText(new File(title).getName());
            ((AudioPlayerBinding) getBinding()).textDuration.setText(MediaUtilsKt.formatDuration(this.durationMs));
            return;
        }
        ComponentActivity hostActivity = activity;
        if (hostActivity != null) {
            OnBackPressedDispatcher dispatcher = hostActivity.l;
            if (dispatcher != null) {
                dispatcher.b();
            }
        }
    }

    @Override
    public void Q() {
        // Pauses and drops the pending progress tick, then stops and releases the player. Each
        // step runs only when prepared, and an exception from stop or release is printed and not
        // rethrown.
        MediaPlaybackController controller = playerController;
        if (controller != null && controller.prepared) {
            controller.player.pause();
            Handler handler = controller.handler;
            if (handler != null) {
                handler.removeCallbacks(controller.progressRunnable);
            }
        }
        MediaPlaybackController controller2 = playerController;
        if (controller2 != null) {
            try {
                if (controller2.prepared) {
                    controller2.player.stop();
                    controller2.player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        J = true;
    }

    @Override
    public void onProgress(int i) {
        // The views are updated only when I() returns true. i is used on the seek bar's scale, so
        // 30000 moves the bar to 30000 and formats the label from the same value.
        if (I()) {
            ((AudioPlayerBinding) getBinding()).seekbar.setProgress(i);
            ((AudioPlayerBinding) getBinding()).textProgress.setText(MediaUtilsKt.formatDuration((long) i));
        }
    }

    @Override
    public void onFailure() {
        // An exception thrown while reaching the dispatcher or calling b() is printed instead of
        // propagated out of the failure callback.
        try {
            ComponentActivity hostActivity = activity;
            if (hostActivity != null) {
                OnBackPressedDispatcher dispatcher = hostActivity.l;
                if (dispatcher != null) {
                    dispatcher.b();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the iv_click_play target toggles playback; ivPlay only shows the state icon. While
        // the player is not prepared a click changes nothing, not even the icon.
        if (view != null && view.getId() == R.id.iv_click_play) {
            MediaPlaybackController controller = playerController;
            if (controller != null) {
                boolean prepared = controller.prepared;
                if (prepared) {
                    // When playing: pause, cancel the pending tick and show the play icon.
                    if (prepared && controller.player.isPlaying()) {
                        if (controller.prepared) {
                            controller.player.pause();
                            Handler handler = controller.handler;
                            if (handler != null) {
                                handler.removeCallbacks(controller.progressRunnable);
                            }
                        }
                        ((AudioPlayerBinding) getBinding()).ivPlay.setImageResource(R.drawable.exo_controls_play);
                    } else {
                        // When not playing: start, post the first progress tick 100 ms later and
                        // show the pause icon.
                        if (controller.prepared) {
                            controller.player.start();
                            Handler handler2 = controller.handler;
                            if (handler2 != null) {
                                handler2.postDelayed(controller.progressRunnable, 100);
                            }
                        }
                        ((AudioPlayerBinding) getBinding()).ivPlay.setImageResource(R.drawable.exo_controls_pause);
                    }
                }
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds the player and the seek bar to 0 and shows the play icon, so the next click
        // starts from the beginning. The progress label keeps its last text.
        MediaPlaybackController controller = playerController;
        if (controller != null && controller.prepared) {
            controller.player.seekTo(0);
        }
        ((AudioPlayerBinding) getBinding()).seekbar.setProgress(0);
        ((AudioPlayerBinding) getBinding()).ivPlay.setImageResource(R.drawable.exo_controls_play);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        ((AudioPlayerBinding) getBinding()).ivPlay.setImageResource(R.drawable.exo_controls_pause);
        // Starts playback and posts its first progress tick 100 ms later, but only if the
        // controller marks the player as prepared.
        MediaPlaybackController controller = playerController;
        if (controller != null && controller.prepared) {
            controller.player.start();
            Handler handler = controller.handler;
            if (handler != null) {
                handler.postDelayed(controller.progressRunnable, 100);
            }
        }
    }
}
