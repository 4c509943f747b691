/*
 * Inflates the player layout, checks that every required child view exists, hand-builds an
 * ActivityAviPlayerBinding from them and then plays the file named by the "video_path" intent
 * extra in a VideoView with a MediaController. The content view starts invisible, and a global
 * layout listener is attached to it before anything is shown. Duration loading runs on
 * Dispatchers.IO inside lifecycleScope, so it is cancelled when the activity is destroyed. The
 * toolbar shows the file name and finishes the activity. Back presses go through a
 * BackPressCallback that is tied to this activity's lifecycle.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.custom_view.VideoControllerView
import databinding.ActivityAviPlayerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners.ActionClickListener
import app.listeners.ActionRunnable
import app.listeners.BackPressCallback
import app.listeners.LayoutReadyListener
import app.listeners.VideoDurationLoader
import app.export.RunnableTask
import java.io.File

class AVIPlayer : AppCompatActivity() {

    /**
     * Assigned only in onCreate once every view lookup has succeeded; any access before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityAviPlayerBinding

    /**
     * Filled from the "x point start" and "y point start" intent extras in onCreate; each is 0
     * when its extra is absent.
     */
    @JvmField var startX: Int = DEFAULT_VALUE
    @JvmField var startY: Int = DEFAULT_VALUE

    /**
     * Set by BackPressCallback kind 0 when the close animation starts, so it runs once.
     */
    @JvmField var isClosing: Boolean = false
    /**
     * Stays empty when the intent carries no path, and the toolbar title is still built from it.
     */
    @JvmField var videoPath: String = ""
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * posts it.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField val runnable = ActionRunnable(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)

        // Inflated with no parent and attachToRoot false; setContentView supplies the root's
        // layout params later.
        val view = layoutInflater.inflate(R.layout.activity_avi_player, null, false)
        // Views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.exoPlayerView
        if (ViewBindings.findChildViewById<PlayerView>(view, R.id.exoPlayerView) != null) {
            missingId = R.id.imageControlPlay
            val imageControlPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.imageControlPlay)
            if (imageControlPlay != null) {
                missingId = R.id.rootView1
                val rootView1 = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rootView1)
                if (rootView1 != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        missingId = R.id.videoControllerView
                        val videoControllerView =
                            ViewBindings.findChildViewById<VideoControllerView>(view, R.id.videoControllerView)
                        if (videoControllerView != null) {
                            missingId = R.id.video_view
                            val videoView = ViewBindings.findChildViewById<VideoView>(view, R.id.video_view)
                            if (videoView != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                val root = view as ConstraintLayout
                                val binding = ActivityAviPlayerBinding()
                                binding.root = root
                                binding.imageControlPlay = imageControlPlay
                                binding.rootView1 = rootView1
                                binding.toolbar = toolbar
                                binding.videoControllerView = videoControllerView
                                binding.videoView = videoView
                                mBinding = binding
                                setContentView(root)

                                startX = intent.getIntExtra("x point start", DEFAULT_VALUE)
                                startY = intent.getIntExtra("y point start", 0)

                                // The content stays hidden at first; the listener registered below
                                // watches this same view's layout passes.
                                mBinding.rootView1.visibility = View.INVISIBLE

                                val vto: ViewTreeObserver = mBinding.rootView1.viewTreeObserver
                                // Adding a listener to an observer that is no longer alive throws
                                // IllegalStateException, hence the check.
                                if (vto.isAlive) {

                                    vto.addOnGlobalLayoutListener(LayoutReadyListener(this, 0))

                                }

                                // Registered with this activity as lifecycle owner, so the
                                // callback is active only while the activity is started and is
                                // removed on destroy.
                                onBackPressedDispatcher.addCallback(this, BackPressCallback(this, 0))
                                val stringExtra = intent.getStringExtra("video_path")
                                if (stringExtra != null) {
                                    videoPath = stringExtra
                                    try {
                                        mBinding.videoView.setVideoPath(stringExtra)

                                        mBinding.videoView.start()

                                        // Anchoring to the VideoView places the playback controls
                                        // over the video.
                                        val mediaController = MediaController(this).apply {
                                            setAnchorView(mBinding.videoView)
                                        }
                                        mBinding.videoView.setMediaController(mediaController)
                                        mBinding.videoView.start()

                                        // Reading the duration touches the file, so it runs off
                                        // the main thread.
                                        lifecycleScope.launch(
                                            Dispatchers.IO,
                                            block = VideoDurationLoader(this, videoPath, null) as suspend CoroutineScope.() -> Unit
                                        )
                                    } catch (e: Exception) {
                                        // Playback setup failures are ignored
                                    }
                                }
                                // Takes the last path segment, e.g. "/storage/movies/clip.avi"
                                // becomes "clip.avi".
                                val rawVideoName__ = File(videoPath).name
                                mBinding.toolbar.title = rawVideoName__
                                mBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
                                mBinding.toolbar.setNavigationOnClickListener {
                                    finish()
                                }

                                mBinding.imageControlPlay.setOnClickListener(ActionClickListener(this))
                                // Posting to the view defers the task until the view's message
                                // queue runs it, after the current onCreate work.
                                mBinding.imageControlPlay.post(RunnableTask(this, 16))
                                // Returning here is the only way to skip the exception below.
                                return
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as one lookup returns null; getResourceName yields the full name, such
        // as "package:id/toolbar".
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_FLAG = 0
        const val DEFAULT_INT = 0
    }
}
