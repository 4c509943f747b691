/*
 * Abstract base for media fragments whose subclasses supply the player id, time view, controller
 * view, state, duration, layout and hide view. It shares one handler on the constructing thread's
 * looper with hideTask. Its final lifecycle methods fix the order of steps: on resume the hide
 * view is shown and any pending hide is cancelled, and on destroy dragging is re-enabled, the
 * render job is cancelled and the controller is released.
 */
package studio

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.ads.ui.BaseBindingFragment
import app.ads2.AdActionTask
import androidx.viewbinding.ViewBinding
import app.export.RunnableTask
import app.listeners.SwitchedFunction
import androidx.media3.exoplayer.ExoPlayer
import com.video.videoconverter.custom_view.CropVideoTimeView
import com.video.videoconverter.custom_view.VideoControllerView

abstract class BaseMediaFragment<C : ViewBinding> : BaseBindingFragment<C>() {

    abstract fun getPlayerId(): Int

    abstract fun getTimeView(): CropVideoTimeView

    abstract fun getControllerView(): VideoControllerView

    abstract fun getPlayerState(): PlayerState

    abstract fun getDuration(): Long

    abstract fun getLayoutId(): Int

    @JvmField val hideTask = RunnableTask(this, 23)

    @JvmField var playerController: ExoPlayer? = null

    /**
     * The !! requires that the fragment be constructed on a thread that has a Looper, or
     * construction throws.
     */
    @JvmField val handler = Handler(Looper.myLooper()!!)

    @JvmField val timeCallback = AdActionTask(this, 12)

    @JvmField val seekCallback = SwitchedFunction(this, 4)

    final override fun onDestroy() {
        super.onDestroy()
        val timeView = getTimeView()
        timeView.setDisableSeek(false)
        timeView.renderJob?.cancel(null)
        // The controller is set to null after release, so later calls through ?. do nothing.
        playerController?.release()
        playerController = null
    }

    final override fun onResume() {
        super.onResume()
        getHideView().visibility = View.VISIBLE
        // Cancelling hideTask stops an earlier pending hide from hiding the view that was just
        // made visible.
        handler.removeCallbacks(hideTask)
        playerController?.playWhenReady = false
    }

    abstract fun getHideView(): AppCompatImageView
}
