/*
 * Loads audio files from the device's media store, groups them by parent folder, then switches to
 * the main thread to fill the activity's folder and audio adapters. Rows are read newest first and
 * filtered, then turned into AudioData with folder, album-art and date fields. The grouped folders
 * get a leading "all" entry that holds every item. Any failure while reading leaves an empty list,
 * which shows the no-audio message.
 */
package app.audio

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.rating.MediaUtils
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.ArrayList
import java.util.Locale
import model.AudioFolder

/**
 * The query and any duration probing run on whatever dispatcher the caller uses; only the final UI
 * update is moved to the main thread.
 */
suspend fun SelectAudioActivity.fetchAudios() {

    var audioList: ArrayList<AudioData>
    try {
        audioList = ArrayList()
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // A null projection returns all columns; sorting by date_added DESC makes the list, and so
        // the folder order, newest first.
        val cursor = contentResolver.query(uri, null, null, null, "date_added DESC")
        if (cursor != null) {
            try {
            val dataIndex = cursor.getColumnIndex("_data")
            val mimeTypeIndex = cursor.getColumnIndex("mime_type")
            val durationIndex = cursor.getColumnIndex("duration")
            val titleIndex = cursor.getColumnIndex("title")
            val albumIdIndex = cursor.getColumnIndex("album_id")
            val dateAddedIndex = cursor.getColumnIndex("date_added")
            while (cursor.moveToNext()) {
                val filePath = cursor.getString(dataIndex)
                    ?: continue
                val title = cursor.getString(titleIndex) ?: ""
                val mimeType = cursor.getString(mimeTypeIndex) ?: ""
                var duration: Long
                // A row whose duration cannot be read is dropped rather than failing the whole
                // scan.
                try {
                    duration = cursor.getLong(durationIndex)
                } catch (e: Exception) {
                    continue
                }
                val albumId = cursor.getLong(albumIdIndex)
                // A stored duration of 0 is replaced by reading the file itself through
                // MediaUtils.
                if (duration == 0L) {
                    duration = MediaUtils.getMediaDurationMs(this, filePath)
                }
                var dateAdded = cursor.getLong(dateAddedIndex)
                // Values shorter than 13 digits are seconds; convert them to milliseconds.
                if (dateAdded.toString().length < 13) {
                    // For example, 1700000000 (10 digits) becomes 1700000000000.
                    dateAdded *= 1000L
                }
                // Video and GIF extensions are excluded case-insensitively, and so are clips of
                // 1000 ms or less: a 1000 ms item is dropped, a 1001 ms item is kept.
                if (!filePath.lowercase(Locale.ROOT).endsWith(".mp4")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".gif")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".webm")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".mkv")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".avi")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".flv")
                    && !filePath.lowercase(Locale.ROOT).endsWith(".wmv")
                    && duration > 1000
                ) {
                    // A path with no parent uses the full path as both folder name and folder
                    // path.
                    val name = File(filePath).parentFile?.name ?: filePath
                    val absolutePath = File(filePath).parentFile?.absolutePath ?: filePath
                    // The thumbnail is the album-art content URI built from the row's album id.
                    val artUri = ContentUris.withAppendedId(
                        Uri.parse("content://media/external/audio/albumart"),
                        albumId
                    )
                    val data = AudioData(filePath, title, mimeType, duration)
                    data.folderPath = absolutePath
                    data.folderName = name
                    data.thumbnail = artUri.toString()
                    data.dateAdded = dateAdded
                    audioList.add(data)
                }
            }
            } finally {
                cursor.close()
            }
        }
    } catch (e: Exception) {
        // An exception after some rows were read discards those rows too, so the screen shows no
        // audios.
        e.printStackTrace()
        audioList = ArrayList()
    }

    var folders = ArrayList<AudioFolder>()
    val currentList = ArrayList<AudioData>()

    // Folders keep their order of first appearance, so the folder of the newest file comes first;
    // each lookup scans the folder list, matching on folder path.
    if (audioList.isNotEmpty()) {
        val first = audioList[0]
        folders.add(AudioFolder(first.folderName, first.folderPath))
        folders[0].audios.add(first)

        for (i in 1 until audioList.size) {
            val item = audioList[i]
            val existingFolder = folders.find { it.path == item.folderPath }
            if (existingFolder != null) {
                existingFolder.audios.add(item)
            } else {
                folders.add(AudioFolder(item.folderName, item.folderPath))
                folders[folders.size - 1].audios.add(item)
            }
        }

        // The "all" entry uses path "-1" and goes to index 0, so its name is the one shown in the
        // folder header.
        val allFolder = AudioFolder(audioList, getString(R.string.text_all), "-1")
        folders.add(0, allFolder)

        if (audioList.size > 0) {
            currentList.addAll(audioList)
        }
    }

    withContext(Dispatchers.Main) {
        // The activity may have closed during the scan; in that case its views are left alone.
        if (!isDestroyed && !isFinishing) {
            // Folders is empty exactly when no audio passed the filters.
            if (folders.size > 0) {
                binding.textFolder.setText(folders[0].name)
                folderAdapter.items.clear()
                folderAdapter.items.addAll(folders)
                folderAdapter.notifyDataSetChanged()
                audioAdapter.items.clear()
                audioAdapter.items.addAll(currentList)
                audioAdapter.notifyDataSetChanged()
                binding.textNoAudio.visibility = View.GONE
            } else {
                binding.textNoAudio.visibility = View.VISIBLE
            }
            binding.progressBar.visibility = View.GONE
        }
    }
}
