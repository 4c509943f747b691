/*
 * Turns the audio Uri in an intent into a local file path, reads its title and duration with
 * MediaMetadataRetriever, and returns the results through the three Ref holders. If anything
 * fails, the file path and data holders are set to null. Then, on the main thread,
 * AddSelectedAudioJob adds the track to the selection, or shows the not-supported toast when there
 * is none, even after a failure.
 */
package app.media.loader

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import app.media.MediaUtils
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.io.File

suspend fun loadIntentAudio(pathRef: Ref.ObjectRef<String?>, intent: Intent, filePathRef: Ref.ObjectRef<String?>, activity: SelectAudioActivity, dataRef: Ref.ObjectRef<AudioData?>) {
    try {
        val data = intent.getData()
        val path = data!!.getPath()
        pathRef.element = path
        val normalized = MediaUtils.normalizeStoragePath(path!!)
        // A non-empty normalized path is used directly; otherwise the Uri's content is copied
        // through getFilePathOrCopy and that result is used.
        val salvedPath = if (normalized != "") MediaUtils.normalizeStoragePath(pathRef.element!!) else MediaUtils.getFilePathOrCopy(
            activity, intent.getData()
        )
        filePathRef.element = salvedPath
        val mediaMetadataRetriever = MediaMetadataRetriever()

        var str5: String? = null
        var duration = 0L
        try {
            try {
                mediaMetadataRetriever.setDataSource(salvedPath)
                val str = mediaMetadataRetriever.extractMetadata(7)
                // An empty title falls back to the text after the last slash, so "/x/song.mp3"
                // gives "song.mp3".
                str5 = if (TextUtils.isEmpty(str)) salvedPath!!.substring(salvedPath.lastIndexOf("/") + 1) else str
                duration = mediaMetadataRetriever.extractMetadata(9)!!.toInt().toLong()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // On a metadata failure the name is cut between the last slash and the last dot
                // ("/x/song.mp3" gives "song"), and duration keeps whatever value it had before
                // the failure.
                // A name with no dot after the last slash is kept whole.
                str5 = salvedPath!!.substring(
                    salvedPath.lastIndexOf("/") + 1, salvedPath.lastIndexOf(".")
                        .let { if (it > salvedPath.lastIndexOf("/")) it else salvedPath.length }
                )
            }
        } finally {
            // Release failures are ignored
            runCatching { mediaMetadataRetriever.release() }
        }
        val data2 = AudioData(
            salvedPath!!, if (str5 != null) str5 else File(
                salvedPath
            ).name, "", duration
        )
        dataRef.element = data2
    } catch (e2: java.lang.Exception) {
        filePathRef.element = null
        dataRef.element = null
        e2.printStackTrace()
    }
    // This runs after both success and failure, so a failure shows the not-supported toast.
    withContext(Dispatchers.Main, AddSelectedAudioJob(activity, dataRef, null) as suspend CoroutineScope.() -> Unit)
}
