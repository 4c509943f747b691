/*
 * Shows a single video from the batch as one pager page: its thumbnail, file path and resolution
 * text. createBinding checks the three views in layout order and throws naming the first missing
 * one. setupViews reads the MediaRecord stored under "extra_video_input" and fills the views.
 */
package studio

import androidx.viewbinding.ViewBindings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.ui.BaseBindingFragment
import app.binding.batch.VideoInfoBinding
import app.export3.MediaRecord
import com.audio.videoformat.formatchanger.videoconverter.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class VideoInfoFragment : BaseBindingFragment<VideoInfoBinding>() {
    /**
     * Same pattern as the converter screen: each view is looked up in order, and missingId always
     * names the view being checked.
     */
    public override fun createBinding(): VideoInfoBinding {
        val inflate =
            layoutInflater.inflate(R.layout.fragment_video_info, null, false)
        // Views are checked in layout order; the first missing one is reported by its resource name
        var missingId = R.id.ivThumb
        // A successful lookup returns straight from createBinding; a missing view leaves the block
        // and falls through to the exception below.
        run {
            val ivThumb =
                ViewBindings.findChildViewById<View>(inflate, R.id.ivThumb) as ImageView? ?: return@run
            missingId = R.id.tvPath
            val tvPath =
                ViewBindings.findChildViewById<View>(inflate, R.id.tvPath) as TextView? ?: return@run
            missingId = R.id.tvSize
            val tvSize =
                ViewBindings.findChildViewById<View>(inflate, R.id.tvSize) as TextView? ?: return@run
            return VideoInfoBinding(
                inflate as ConstraintLayout,
                ivThumb,
                tvPath,
                tvSize
            )
        }
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun setupViews(rootView: View) {
        // With no arguments or no stored record the views are left empty, and nothing is thrown.
        if (getArguments() != null) {
            val videoFile =
                requireArguments().getSerializable("extra_video_input") as MediaRecord?
            if (videoFile != null) {
                // Glide loads the thumbnail from the file path, and the 500 by 500 override keeps
                // the decoded image no larger than that.
                Glide.with(requireContext()).load(videoFile.path).centerCrop()
                    .apply(RequestOptions().override(500, 500))
                    .into(binding.ivThumb)
                binding.tvPath.text = videoFile.path
                binding.tvSize.text = videoFile.resolution
            }
        }
    }
}
