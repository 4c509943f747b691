/*
 * Works out the orientation of the selected media item from one decoded frame, then settles a
 * width-by-height resolution string to match it. The string comes from the resolution argument, or
 * from the file's own video metadata when that argument gives no positive size. Step 1 writes
 * orientationRef before step 2 reads it, so the two steps must stay in this order. The requested
 * and resolved strings, together with the shared refs, then go to ProcessMediaQueue on the main
 * dispatcher.
 */
package app.media.loader

import android.media.MediaMetadataRetriever
import app.export.MediaQuality
import app.export3.MediaRecord
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pipeline:
 *   1. Extracts a frame from the selected media file and derives an orientation
 *      (MediaQuality: LANDSCAPE / PORTRAIT / NONE) via getFrameAtTime().
 *   2. Parses the resolution string; if both sides are positive, orders width/height
 *      by orientation (landscape or unknown → larger side first, portrait → smaller side first).
 *   3. Falls back to MediaMetadataRetriever (METADATA_KEY_VIDEO_WIDTH/HEIGHT) when the
 *      parsed resolution is not usable, applying the same ordering.
 *   4. Runs ProcessMediaQueue on the main dispatcher.
 */
internal suspend fun resolutionProbe(
    orientationRef: Ref.ObjectRef<MediaQuality>,
    mediaItems: ArrayList<MediaRecord>,
    activity: SelectMediaActivity,
    resolution: String,
    resultRef: Ref.ObjectRef<Any?>
) {
    val qualityNone = MediaQuality.NONE
    val qualityLandscape = MediaQuality.LANDSCAPE
    val qualityPortrait = MediaQuality.PORTRAIT

    // Step 1: extract a frame to determine orientation
    val filePath0 = mediaItems[activity.currentIndex].path

    // Any failure to open or decode the file leaves the orientation as NONE, which step 2 then
    // treats the same as landscape.
    try {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(filePath0)
        val bmp = retriever.getFrameAtTime()
        retriever.release()
        if (bmp != null) {
            val bw = bmp.width
            val bh = bmp.height
            orientationRef.element = when {
                // A square frame counts as landscape, because equal sides satisfy bw >= bh.
                bw >= bh -> qualityLandscape
                bw < bh -> qualityPortrait
                else -> qualityNone
            }
        } else {
            orientationRef.element = qualityNone
        }
    } catch (_: Exception) {
        orientationRef.element = qualityNone
    }

    // Step 2: parse requested resolution string
    val filePath1 = mediaItems[activity.currentIndex].path

    // The result always has the form WxH and never throws; every error path ends in "0x0".
    val resolvedResolution: String = try {
        var reqW = 0
        var reqH = 0
        // An empty string keeps both sides at 0, which forces the read from file metadata below.
        if (resolution.isNotEmpty()) {
            val parts = resolution.split("x")
            reqW = parts[0].toInt()
            reqH = parts[1].toInt()
        }
        // For example, "1280x0" or an empty resolution reaches this branch, while "1280x720" skips
        // it.
        if (reqW <= 0 || reqH <= 0) {
            // Fallback: read from file via MediaMetadataRetriever
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(filePath1)
            val hStr = retriever.extractMetadata(19) ?: "0"  // METADATA_KEY_VIDEO_HEIGHT
            val wStr = retriever.extractMetadata(18) ?: "0"  // METADATA_KEY_VIDEO_WIDTH
            retriever.release()
            // When a metadata key is missing, its side becomes 0, so the result can still be
            // "0x0".
            var fileW = wStr.toInt()
            var fileH = hStr.toInt()
            // Orientation fix
            val orientation = orientationRef.element
            // For example, file metadata of 720 by 1280 with landscape orientation is swapped and
            // gives "1280x720".
            if (orientation == qualityLandscape || orientation == qualityNone) {
                if (fileW < fileH) {
                    val tmp = fileW; fileW = fileH; fileH = tmp
                }
            } else {
                if (fileW > fileH) {
                    val tmp = fileW; fileW = fileH; fileH = tmp
                }
            }
            "${fileW}x$fileH"
        } else {
            // Orientation-based fix
            val orientation = orientationRef.element
            // For example, "1280x720" with portrait orientation becomes "720x1280", and with
            // landscape it stays "1280x720".
            if (orientation == qualityNone || orientation == qualityLandscape) {
                if (reqW < reqH) {
                    val tmp = reqW; reqW = reqH; reqH = tmp
                }
            } else {
                if (reqH < reqW) {
                    val tmp = reqW; reqW = reqH; reqH = tmp
                }
            }
            "${reqW}x$reqH"
        }
    } catch (e: Exception) {
        // A string without an "x", or with non-numeric parts, throws during the split or the parse
        // and lands here without trying the file metadata.
        e.printStackTrace()
        "0x0"
    }

    // Step 3: run ProcessMediaQueue on the main dispatcher
    withContext(
        Dispatchers.Main,
        ProcessMediaQueue(
            resultRef,
            resolution,           // resolution param (may be empty)
            resolvedResolution,   // resolved resolution
            mediaItems,
            activity,
            orientationRef,
            null
        ) as suspend CoroutineScope.() -> Unit
    )
}
