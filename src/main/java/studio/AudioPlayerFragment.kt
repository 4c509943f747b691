/*
 * Plays a single audio file whose path and duration arrive as fragment arguments, with a seek bar
 * and a play/pause toggle. After setupViews validates the arguments, initializePlayer builds a
 * VideoPlayer and prepares its MediaPlayer synchronously. It then links the seek bar and the click
 * target to that player. Every media call checks the player's isPrepared flag first. onClick
 * starts or pauses playback and schedules or cancels the player's progressTask on its handler.
 * onDestroy pauses, removes pending callbacks, and then stops and releases the MediaPlayer.
 */
package studio

import androidx.viewbinding.ViewBindings
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.ui.BaseBindingFragment
import app.binding.batch.AudioPlayerBinding
import app.dialog.MediaUtils
import app.export.VideoPlayer
import com.audio.videoformat.formatchanger.videoconverter.R
import java.io.File

class AudioPlayerFragment : BaseBindingFragment<AudioPlayerBinding>(), View.OnClickListener {
    /**
     * The player stays null until setupViews accepts the arguments, which is why every use checks
     * for null or isPrepared first.
     */
    @JvmField var player: VideoPlayer? = null
    var audioPath: String? = null
    /**
     * The duration is in milliseconds. It becomes the seek bar maximum, and seek bar progress is
     * passed straight to MediaPlayer.seekTo, which takes milliseconds.
     */
    @JvmField var duration: Long = 0

    override fun createBinding(): AudioPlayerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_audio_player, null, false)
        // Each required child is looked up in turn so a missing one is reported by its resource name
        var missingId = R.id.iv_click_play
        val clickPlay = ViewBindings.findChildViewById<View>(view, R.id.iv_click_play) as ImageView?
        if (clickPlay != null) {
            missingId = R.id.iv_play
            val playIcon = ViewBindings.findChildViewById<View>(view, R.id.iv_play) as ImageView?
            if (playIcon != null) {
                missingId = R.id.seekbar
                val seekBar = ViewBindings.findChildViewById<View>(view, R.id.seekbar) as SeekBar?
                if (seekBar != null) {
                    missingId = R.id.text_duration
                    val textDuration = ViewBindings.findChildViewById<View>(view, R.id.text_duration) as TextView?
                    if (textDuration != null) {
                        missingId = R.id.text_progress
                        val textProgress = ViewBindings.findChildViewById<View>(view, R.id.text_progress) as TextView?
                        if (textProgress != null) {
                            missingId = R.id.text_title
                            val textTitle = ViewBindings.findChildViewById<View>(view, R.id.text_title) as TextView?
                            if (textTitle != null) {
                                return AudioPlayerBinding(
                                    view as ConstraintLayout, clickPlay, playIcon, seekBar,
                                    textDuration, textProgress, textTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * isPrepared is cleared before the new MediaPlayer is built, so clicks and seeks stay ignored
     * until the player marks itself prepared.
     */
    private fun initializePlayer(path: String?, duration: Long) {
        player = VideoPlayer(requireContext())
        player!!.controller = this
        // The !! throws if the path is null, but setupViews only calls this method after ruling
        // that out.
        val source = path!!
        try {
            player!!.isPrepared = false
            player!!.mediaPlayer = MediaPlayer()
            player!!.mediaPlayer.setDataSource(source)
            player!!.mediaPlayer.prepare()
            player!!.mediaPlayer.setOnPreparedListener(player)
            player!!.mediaPlayer.setOnCompletionListener(player)
            player!!.mediaPlayer.setOnErrorListener(player)
            player!!.progressHandler = Handler(Looper.getMainLooper())
        } catch (e: Exception) {
            e.printStackTrace()
            // Posted like popBackStackSafely below: the back press that closes this player cannot
            // run while the fragment manager is still adding it.
            binding.root.post { player!!.showError() }
        }
        // The seek bar range is the duration itself. For example, a 185000 ms clip gives max
        // 185000, so a progress value maps directly to a seek position.
        binding.seekbar.max = duration.toInt()
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek. Progress set from code is ignored, so UI updates
                // never move playback.
                if (fromUser && player!!.isPrepared) player!!.mediaPlayer.seekTo(progress)
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}

            override fun onStopTrackingTouch(seek: SeekBar) {}
        })
        binding.ivClickPlay.setOnClickListener(this)
    }

    /**
     * Playback is paused and the pending progress callbacks are removed before release, so the
     * progress task cannot run against a stopped player.
     */
    override fun onDestroy() {
        if ((player != null) && player!!.isPrepared) {
            player!!.mediaPlayer.pause()
            player!!.progressHandler?.removeCallbacks(player!!.progressTask)
        }
        if (player != null) {
            // Exceptions from stop or release are caught here, so super.onDestroy always runs.
            try {
                try {
                    if (player!!.isPrepared) {
                        player!!.mediaPlayer.stop()
                    }
                } finally {
                    player!!.mediaPlayer.release()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }

    override fun setupViews(view: View) {
        if (arguments == null) {
            // Popping is posted to the view rather than done directly, so it runs after the
            // current setup call has returned.
            view.post { popBackStackSafely() }
            return
        }
        audioPath = requireArguments().getString("extra_audio_path")
        // getLong returns 0 when the key is absent, so a missing duration is caught by the check
        // below in the same way as an explicit zero.
        duration = if (getArguments() != null) arguments!!.getLong("extra_audio_duration") else 0
        if (audioPath == null || duration == 0L) {
            view.post { popBackStackSafely() }
            return
        }
        initializePlayer(audioPath, duration)
        // Only the last path segment is shown. For example, "/sdcard/Music/a.mp3" shows "a.mp3".
        val file = File(audioPath!!)
        val songName = file.name
        binding.textTitle.text = songName
        val durationFormatted = MediaUtils.formatMillis(duration)
        binding.textDuration.text = durationFormatted
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.iv_click_play) {
            // Taps are ignored until preparation has succeeded.
            if (player == null || !player!!.isPrepared) return

            // A playing clip is paused, its progress task is removed, and the play icon is shown.
            // Otherwise the clip starts, the first progress tick is scheduled 100 ms later, and
            // the pause icon is shown.
            if (player!!.isPrepared && player!!.mediaPlayer.isPlaying) {
                if (player!!.isPrepared) {
                    player!!.mediaPlayer.pause()
                    player!!.progressHandler?.removeCallbacks(player!!.progressTask)
                }
                binding.ivPlay.setImageResource(R.drawable.ic_play_exo)
            } else {
                if (player!!.isPrepared) {
                    player!!.mediaPlayer.start()
                    player!!.progressHandler?.postDelayed(player!!.progressTask, 100L)
                }
                binding.ivPlay.setImageResource(R.drawable.ic_pause_exo)
            }
        }
    }
}
