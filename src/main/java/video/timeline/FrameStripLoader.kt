/*
 * Builds a timeline strip for a video by sampling frames at spaced horizontal offsets and drawing
 * their thumbnails side by side onto one bitmap. The bitmap is handed to the view under its lock
 * before any frame is drawn, so the view can show the strip while it fills in. Each draw also
 * takes the lock, and the view is invalidated on the main dispatcher after every step. Sampling
 * stops when the strip is full, seeking is disabled, or the scope is no longer active.
 */
package video.timeline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.custom_view.CropVideoTimeView
import kotlin.math.roundToLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class FrameStripLoader(
    private val width: Int,
    private val fallbackWidth: Int,
    private val view: CropVideoTimeView,
    private val videoPath: String
) {
    /**
     * Prepare the timeline bitmap asynchronously.
     */
    suspend fun load(scope: CoroutineScope) {
        var targetWidth = width
        if (targetWidth <= 0) targetWidth = fallbackWidth
        // The bitmap is two density units narrower than the target width and 50 dp tall.
        val viewWidth = targetWidth - 2.0f * view.density
        val bitmapWidth = viewWidth.toInt()
        val bitmapHeight = (50.0f * view.context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(view.context.resources.getColor(R.color.colorWhiteOverlay))
        synchronized(view.lock) {
            view.thumbnail = bitmap
        }
        var startPoint = 0f
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath)
            while (startPoint < targetWidth && !view.isDisabled && scope.isActive) {
                // Maps the x offset to a time proportional to its share of the width, scaled by
                // 1000; for example, maxTimeMs 10000, width 500 and offset 250 give 5,000,000.
                val targetMs = view.maxTimeMs * 1000 * startPoint / targetWidth
                retriever.getFrameAtTime(
                    targetMs.roundToLong(),
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                )?.let { frame ->
                    val thumbnail = CropVideoTimeView.createThumbnail(view, frame)
                    synchronized(view.lock) {
                        canvas.drawBitmap(thumbnail, startPoint, 0f, null)
                    }
                }
                // Steps ahead by one thumbnail width, minus 2 pixels.
                startPoint += view.density * 50 * view.aspectRatio - 2.0f
                withContext(Dispatchers.Main) {
                    view.invalidate()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Release failures are ignored
            runCatching { retriever.release() }
        }
    }
}
