/*
 * Plays one video file in a full-screen view. initViews reads the path, starts a coroutine with
 * it, wires the custom controller and toolbar, and posts a runnable on the play button.
 * startPlayback builds the player and media source for the file, attaches the player to the
 * PlayerView with its built-in controls off, and starts a main-thread position updater and a
 * background thread. initListeners is the closing path: it stops the updater, drops the player and
 * shows an interstitial before PlayVideoCallback(this, 1) continues.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.base.BaseActivity2
import com.video.videoconverter.custom_view.VideoControllerView
import app.media.dispatch.MultiTypeDispatcher
import app.listeners.PlayVideoRunnable
import app.listeners.PlayVideoCallback
import app.listeners.PlayVideoClick
import app.listeners.PlayVideoPlayerListener
import app.listeners.loadDuration
import app.listeners.LayoutReadyListener
import app.binding.batch.PlayerBinding
import kotlinx.coroutines.launch
import java.io.File
import java.util.Objects

class PlayVideoActivity : BaseActivity2<PlayerBinding>() {

    @JvmField var unusedCounter = 0

    /**
     * Start point from the "x point start" and "y point start" extras; 0 when an extra is absent.
     */
    @JvmField var startX = 0
    @JvmField var startY = 0


    /**
     * Set once the screen starts closing.
     */
    var isClosing = false
    /**
     * Assigned in startPlayback and set back to null in initListeners, so every use must check for
     * null, as onPause does.
     */
    @JvmField var player: ExoPlayer? = null

    /**
     * Path of the video to play.
     */
    var videoPath = ""


    /**
     * Main-thread handler that runs [positionUpdater].
     */
    @JvmField val handler = Handler(Looper.getMainLooper())


    /**
     * Posted to handler when playback starts and removed in initListeners. It is removed before
     * the player is cleared so that it does not run after the player is gone.
     */
    @JvmField val positionUpdater = PlayVideoRunnable(this, 0)


    /**
     * Run by PlayVideoPlayerListener when playback reaches the end: the player pauses and goes
     * back to the start, and the controller shows the start.
     */
    @JvmField val controllerCallback: () -> Unit = {
        player?.playWhenReady = false
        player?.seekTo(0)
        binding.videoControllerView.setCurrentDuration(0)
    }


    /**
     * Told by PlayVideoPlayerListener whether the player is set to play.
     */
    @JvmField val isPlaying = PlayVideoCallback(this, 0)


    /**
     * Throws NullPointerException naming the first missing view; otherwise all six views go into
     * the binding.
     */
    override fun createBinding(): PlayerBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_share_video, null, false)

        // Every view of the layout must be present; otherwise the missing id is reported
        val missingId: Int = run {
            val exoPlayerView: PlayerView = ViewBindings.findChildViewById<View>(view, R.id.exoPlayerView) as PlayerView?
                ?: return@run R.id.exoPlayerView
            val imageControlPlay: ImageView = ViewBindings.findChildViewById<View>(view, R.id.imageControlPlay) as ImageView?
                ?: return@run R.id.imageControlPlay
            val rootView1: ConstraintLayout = ViewBindings.findChildViewById<View>(view, R.id.rootView1) as ConstraintLayout?
                ?: return@run R.id.rootView1
            val toolbar: Toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as Toolbar?
                ?: return@run R.id.toolbar
            val videoControllerView: VideoControllerView =
                ViewBindings.findChildViewById<View>(view, R.id.videoControllerView) as VideoControllerView?
                    ?: return@run R.id.videoControllerView
            return PlayerBinding(
                view as ConstraintLayout,
                exoPlayerView,
                imageControlPlay,
                rootView1,
                toolbar,
                videoControllerView
            )
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        val filePathValue = intent.getStringExtra("video_path")
        // Without the extra, videoPath stays empty, no coroutine is launched, and the toolbar
        // title becomes the empty name of File("").
        if (filePathValue != null) {
            this.videoPath = filePathValue

            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch { loadDuration(this@PlayVideoActivity, filePathValue) }
        }

        binding.videoControllerView.onChangeListener = MultiTypeDispatcher(this, 10)

        val fileName = File(this.videoPath).getName()
        binding.toolbar.setTitle(fileName)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)


        binding.toolbar.setNavigationOnClickListener(PlayVideoClick(this, 1))

        binding.imageControlPlay.setOnClickListener(PlayVideoClick(this, 0))
        // post queues the runnable on the main thread, so it runs after initViews returns.
        binding.imageControlPlay.post(PlayVideoRunnable(this, 1))
    }

    override fun initListeners() {
        if (isClosing) return
        isClosing = true

        // Any exception while stopping is only printed, so the interstitial below is still shown.
        try {
            handler.removeCallbacks(positionUpdater)
            if (player != null) {
                player!!.release()
            }
            player = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        showInterstitialThen(getAdCooldown(), PlayVideoCallback(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)

        startX = intent.getIntExtra("x point start", DEFAULT_INT)
        startY = intent.getIntExtra("y point start", DEFAULT_INT)

        binding.rootView1.visibility = View.INVISIBLE
        binding.rootView1.viewTreeObserver.let {
            if (it.isAlive) {
                it.addOnGlobalLayoutListener(LayoutReadyListener(this, 2))
            }
        }

    }


    /**
     * Runs on every pause. Once initListeners has cleared player, the null-safe call does nothing.
     */
    override fun onPause() {
        super.onPause()
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        handler.removeCallbacks(positionUpdater)
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INT: Int = 0
        const val NO_REQUEST: Int = 0

        /**
         * Each call builds a new player from a fresh builder and replaces activity.player. The
         * path becomes a file Uri for the media item, the listener is attached before the source
         * is handed to prepare, and only then do the updater and the thread start.
         */
        @JvmStatic
        fun startPlayback(activity: PlayVideoActivity, path: String) {
            activity.handler.removeCallbacks(activity.positionUpdater)
            activity.player?.release()
            // The builder may only be used once
            val builder = ExoPlayer.Builder(activity)
            activity.player = builder.build()
            activity.binding.exoPlayerView.setPlayer(activity.player)

            val rendererFactory = DefaultBandwidthMeter.Builder(activity).build()
            val dataSourceFactory = DefaultDataSourceFactory(activity, "videomaker-2", rendererFactory)
            val extractorsFactory = DefaultExtractorsFactory()

            val progressiveFactory = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            val mediaItem = MediaItem.fromUri(Uri.fromFile(File(path)))
            // requireNonNull throws NullPointerException here if mediaItem.localConfiguration is
            // null, before any source is built.
            Objects.requireNonNull(mediaItem.localConfiguration)
            val mediaSource =
                progressiveFactory.setContinueLoadingCheckIntervalBytes(1048576).createMediaSource(mediaItem)

            activity.player?.playWhenReady = false
            // The built-in PlayerView controls are turned off; the layout's own
            // VideoControllerView and play button are wired in initViews instead.
            activity.binding.exoPlayerView.setUseController(false)

            activity.player?.repeatMode = 0
            activity.player?.addListener(PlayVideoPlayerListener(activity))

            activity.player?.prepare(mediaSource)
            // positionUpdater runs on the main looper through handler, while
            // PlayVideoRunnable(activity, 2) runs on a new background thread.
            activity.handler.post(activity.positionUpdater)
            Thread(PlayVideoRunnable(activity, 2)).start()
        }
    }
}
