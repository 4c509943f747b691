/*
 * Loads every audio track from MediaStore, newest first, and keeps only rows whose duration is
 * over 1000 ms and whose path has none of the listed video extensions. Each kept track becomes an
 * AudioData tagged with its parent folder and an album-art Uri. The tracks are then grouped into
 * MediaFolder entries in first-seen order, and an "all" entry holding the whole list is put in
 * front. Last, on the main thread, UpdateAudioListJob puts the folders and the track list on the
 * screen and hides the loading indicator.
 */
package app.media.loader

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.dialog.MediaUtils
import app.export3.MediaFolder
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

suspend fun loadAudioFolders(activity: SelectAudioActivity) {
    // Any exception during the query replaces this with an empty list, so the UI step below still
    // runs.
    var audioList = ArrayList<AudioData>()
    try {
        audioList = ArrayList<AudioData>()
        // A null projection returns every column, and sorting by date_added descending means
        // folders are also created in order of their newest track.
        val cursor2 = activity.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")
        if (cursor2 != null) {
            try {
            val columnIndex = cursor2.getColumnIndex(MediaStore.Audio.AudioColumns.DATA)
            val mtColumn = cursor2.getColumnIndex(MediaStore.Audio.AudioColumns.MIME_TYPE)
            val durationColumn = cursor2.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)
            val titleColumn = cursor2.getColumnIndex(MediaStore.Audio.Media.TITLE)
            val albumColumn = cursor2.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
            var dateAddedColumn = cursor2.getColumnIndex(MediaStore.Audio.Media.DATE_ADDED)
            while (cursor2.moveToNext()) {
                val path = cursor2.getString(columnIndex)
                    ?: continue
                val title = cursor2.getString(titleColumn) ?: ""
                val mt = cursor2.getString(mtColumn) ?: ""
                // A row whose duration cannot be read as a long is skipped entirely through
                // continue.
                val duration = try {
                    cursor2.getLong(durationColumn)
                } catch (e: Exception) {
                    continue
                }
                val albumId = cursor2.getLong(albumColumn)
                // Despite its name, resolution holds the duration in ms; a stored 0 is recomputed
                // from the file by MediaUtils.extractDurationMs.
                val resolution = if (duration == 0L) MediaUtils.extractDurationMs(activity, path) else duration
                var date = cursor2.getLong(dateAddedColumn)
                // Values shorter than 13 digits are seconds; convert to milliseconds
                if (date.toString().length < 13)
                    // For example, 1700000000 has 10 digits and becomes 1700000000000.
                    date *= 1000

                // Lowercasing makes the extension check case-insensitive, so "clip.MP4" is
                // dropped; a track of exactly 1000 ms is also dropped.
                if (!path.lowercase(Locale.ROOT).endsWith(".mp4") && !path.lowercase(Locale.ROOT).endsWith(".gif") && !path.lowercase(
                        Locale.ROOT
                    ).endsWith(".webm") && !path.lowercase(Locale.ROOT).endsWith(".mkv") && !path.lowercase(
                        Locale.ROOT
                    ).endsWith(".avi") && !path.lowercase(Locale.ROOT).endsWith(".flv") && !path.lowercase(
                        Locale.ROOT
                    ).endsWith(".wmv") && resolution > 1000) {
                    // The absolute parent path, not the name, is the grouping key, so two folders
                    // named "Music" at different paths stay separate; a path with no parent uses
                    // itself for both.
                    val name = File(path).parentFile?.name ?: path
                    val id = File(path).parentFile?.absolutePath ?: path
                    // The album id is appended to the albumart content Uri.
                    val albumPath = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
                    val audioData = AudioData(path, title, mt, resolution)
                    audioData.folderId = id
                    audioData.folderName = name
                    audioData.artUri = albumPath.toString()
                    audioData.dateAdded = date
                    audioList.add(audioData)
                }
            }
            } finally {
                cursor2.close()
            }
        }
    } catch (e2: Exception) {
        e2.printStackTrace()
        audioList = ArrayList<AudioData>()
    }
    val folderList = ArrayList<MediaFolder>()
    val itemList = ArrayList<AudioData>()
    if (audioList.size != 0) {
        folderList.add(
            MediaFolder(
                audioList[0].folderName, audioList[0].folderId
            )
        )
        // Tracks in folders A, B, A give [A(2 items), B(1 item)], each track kept in query order
        // inside its folder.
        folderList[0].items.add(audioList[0])
        val size3 = audioList.size
        for (i in 1 until size3) {
            val audioData2: AudioData = audioList[i]
            val size4 = folderList.size

            var j = 0
            // Linear search by folderId over the folders found so far.
            while (j < size4 && (folderList[j] as MediaFolder).folderId != audioData2.folderId) {
                j++
            }
            if (j < size4) {
                folderList[j].items.add(audioData2)
            } else {
                folderList.add(
                    MediaFolder(
                        audioData2.folderName, audioData2.folderId
                    )
                )
                folderList[folderList.size - 1].items.add(audioData2)
            }
        }
        // The "all" entry is inserted at index 0 only after grouping, so it never takes part in
        // the folderId search; it holds the same audioList instance.
        folderList.add(
            0,
            MediaFolder(
                activity.getString(R.string.text_all), audioList
            )
        )
        if (audioList.size > 0) {
            itemList.addAll(audioList)
        }
    }

    // View calls are switched to Dispatchers.Main, while the query above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main, UpdateAudioListJob(activity, folderList, itemList, null) as suspend CoroutineScope.() -> Unit)
}
