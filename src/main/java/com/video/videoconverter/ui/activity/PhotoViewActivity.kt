/*
 * Shows one photo full screen and animates its card closed. onCreate reads the reveal centre and
 * the photo path from the intent, keeps the card invisible until a layout listener fires, and
 * loads the image with Glide. initListeners runs the closing animation, a circular reveal that
 * shrinks from the card's longer side to zero around that centre, and a listener takes over the
 * card when it ends.
 */
package com.video.videoconverter.ui.activity

import androidx.viewbinding.ViewBindings
import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.audio.videoformat.formatchanger.videoconverter.R
import com.bumptech.glide.Glide
import app.ui3.ActivityActionClickListener
import com.video.videoconverter.base.BaseActivity2
import callbacks.ContextHolder
import app.listeners.LayoutReadyListener
import app.listeners.BackPressCallback
import app.dialog.HideOnAnimationEndListener
import app.dialog.AppStateUtils
import app.binding.batch.ImageCardBinding

class PhotoViewActivity : BaseActivity2<ImageCardBinding>() {


    /**
     * Centre of the circular animation in the card's own coordinates, from the "key x point" and
     * "key y point" extras; 0 when an extra is absent.
     */
    @JvmField var revealX: Int = 0
    @JvmField var revealY: Int = 0
    /**
     * Once set, later calls to initListeners return at once, so overlapping close requests start
     * only one animation.
     */
    var isAnimating = false


    /**
     * The run block yields the first missing id, and a complete layout returns the binding
     * directly.
     */
    override fun createBinding(): ImageCardBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_photo_view, null, false)

        // Every view of the layout must be present; otherwise the missing id is reported
        val missingId: Int = run {
            val imageView: ImageView = ViewBindings.findChildViewById<View>(view, R.id.iv_preview) as ImageView?
                ?: return@run R.id.iv_preview
            val cardLayout: ConstraintLayout = ViewBindings.findChildViewById<View>(view, R.id.rootView1) as ConstraintLayout?
                ?: return@run R.id.rootView1
            return ImageCardBinding(view as ConstraintLayout, imageView, cardLayout)
        }
        val resourceName: String = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews()
    {
    }

    override fun initListeners() {
        if (isAnimating) return
        isAnimating = true
        val adCount: Int = AppStateUtils.ZERO
        // Counts this visit toward the ad frequency from getAdFrequency before the animation
        // starts.
        AppStateUtils.incrementActivityCountUpTo(this, getAdFrequency())
        val width: Int = binding.cardLayout.width
        val height: Int = binding.cardLayout.height
        // The radius is the card's longer side. For example, a 1080×1920 card starts at 1920 and
        // shrinks to 0 over 250 ms.
        val radius: Int = if (width >= height) width else height
        val cardLayout: ConstraintLayout = binding.cardLayout
        val floatArray: Animator = ViewAnimationUtils.createCircularReveal(
            cardLayout,
            revealX,
            revealY,
            radius.toFloat(),
            0.0f
        )
        // The listener receives the card and a ContextHolder for this activity, and it runs when
        // the animation ends.
        floatArray.addListener(HideOnAnimationEndListener(cardLayout, ContextHolder(this, 9)))
        floatArray.duration = 250
        floatArray.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)


        revealX = intent.getIntExtra("key x point", DEFAULT_INT)
        revealY = intent.getIntExtra("key y point", DEFAULT_INT)

        // The card stays invisible until the global layout listener runs, because its width and
        // height are only known after layout.
        binding.cardLayout.visibility = View.INVISIBLE

        binding.cardLayout.viewTreeObserver.let {
            if (it.isAlive) {
                it.addOnGlobalLayoutListener(LayoutReadyListener(this, 1))
            }
        }

        binding.imageView.setOnClickListener(ActivityActionClickListener(this, 1))


        // This is null when the extra is absent, and it is passed to Glide as it is.
        val fileUri: String? = intent.getStringExtra("key photo path")
        Glide.with(this).load(fileUri).into(binding.imageView)


        this.onBackPressedDispatcher.addCallback(
            BackPressCallback(this, 1)
        )

    }

    companion object {
        const val DEFAULT_INT: Int = 0
        const val DEFAULT_POSITION: Int = 0
    }
}
