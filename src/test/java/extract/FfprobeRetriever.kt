/*
 * The host's MediaMetadataRetriever for the extract tests: Robolectric's retriever reads nothing
 * from a file, so when the app opens a real file by path (or by a uri that is a plain path) its
 * duration, width and height are read with Debian's ffprobe, as the device's retriever would.
 */
package extract

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File

@Implements(MediaMetadataRetriever::class)
class FfprobeRetriever : ShadowMediaMetadataRetriever() {
    @Implementation
    override fun setDataSource(path: String) {
        probe(path)
        super.setDataSource(path)
    }

    @Implementation
    override fun setDataSource(context: Context, uri: Uri) {
        if (uri.scheme == null || uri.scheme == "file") probe(uri.path ?: uri.toString())
        super.setDataSource(context, uri)
    }

    private fun probe(path: String) {
        if (!File(path).isFile) return
        val lines = ffprobe(File(path), "format=duration:stream=width,height")
        lines["duration"]?.toDoubleOrNull()?.let { addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, (it * 1000).toLong().toString()) }
        lines["width"]?.let { addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, it) }
        lines["height"]?.let { addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, it) }
    }
}

/** ffprobe's key=value lines for the given entries, first value per key. */
fun ffprobe(file: File, entries: String): Map<String, String> {
    val process = ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1", file.path)
        .redirectErrorStream(true).start()
    val out = process.inputStream.bufferedReader().readText()
    process.waitFor()
    val map = LinkedHashMap<String, String>()
    out.lines().map { it.split("=", limit = 2) }.filter { it.size == 2 }.forEach { map.putIfAbsent(it[0], it[1]) }
    return map
}
