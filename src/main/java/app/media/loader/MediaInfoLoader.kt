/*
 * Turns the URI in a picker result into a local file path and builds a MediaRecord from that
 * file's title, duration and byte size. The path and the record are handed back through refs that
 * OpenMediaItemCoroutine reads on the main dispatcher. Any failure clears both refs, so the
 * coroutine then sees a null record.
 */
package app.media.loader

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import app.export3.MediaRecord
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.MediaUtils

/**
 * Resolves the file path behind the intent's URI, reads its title, duration and size
 * into a MediaRecord, and then runs OpenMediaItemCoroutine on the main dispatcher.
 * On any failure both the file path and the record are cleared.
 */
internal suspend fun mediaInfoLoader(
    uriPathRef: Ref.ObjectRef<String?>,
    data: Intent,
    filePathRef: Ref.ObjectRef<String?>,
    activity: SelectMediaActivity,
    mediaRecordRef: Ref.ObjectRef<MediaRecord?>
) {
    try {
        // A missing URI throws here and goes to the outer catch.
        val uri: Uri = data.data!!
        val path = uri.path
        uriPathRef.element = path
        // An empty normalized path means the URI does not map to a storage path, so the content is
        // resolved or copied through getFilePathOrCopy instead.
        if (MediaUtils.normalizeStoragePath(path!!) != "") {
            filePathRef.element = MediaUtils.normalizeStoragePath(uriPathRef.element!!)
        } else {
            filePathRef.element = MediaUtils.getFilePathOrCopy(activity, data.data!!)
        }

        // Extract MediaMetadata using MediaMetadataRetriever
        val retriever = MediaMetadataRetriever()
        var mediaName: String? = null
        var mediaDuration = 0L
        try {
            retriever.setDataSource(filePathRef.element)
            mediaName = retriever.extractMetadata(7) // METADATA_KEY_TITLE
            if (TextUtils.isEmpty(mediaName)) {
                // For example, "/a/b/clip.mp4" gives the name "clip.mp4".
                mediaName = filePathRef.element!!.substring(
                    filePathRef.element!!.lastIndexOf("/") + 1
                )
            }
            // METADATA_KEY_DURATION; a missing value falls through to the catch below
            mediaDuration = retriever.extractMetadata(9)!!.toInt().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaDuration = 0L
            // This replaces any title already read. For example, "/a/b/clip.mp4" gives "clip". A
            // path without a dot makes substring throw, and the outer catch then clears the
            // record.
            mediaName = filePathRef.element!!.substring(
                filePathRef.element!!.lastIndexOf("/") + 1,
                filePathRef.element!!.lastIndexOf(".")
            )
        } finally {
            runCatching { retriever.release() }
        }

        // A title can still be null if the first substring threw after the title was read.
        if (mediaName == null) {
            mediaName = java.io.File(filePathRef.element!!).name
        }

        // java.io.File.length() returns 0 for a file that does not exist, so the size is 0 rather
        // than an error.
        val mediaSize = java.io.File(filePathRef.element!!).length()
        mediaRecordRef.element = MediaRecord(
            filePathRef.element!!,
            mediaName,
            mediaDuration,
            mediaSize,
            0L
        )
    } catch (e: Exception) {
        filePathRef.element = null
        mediaRecordRef.element = null
        e.printStackTrace()
    }

    // This runs on both success and failure, so the caller is always told the outcome.
    withContext(
        Dispatchers.Main,
        OpenMediaItemCoroutine(activity, mediaRecordRef, null) as suspend CoroutineScope.() -> Unit
    )
}
