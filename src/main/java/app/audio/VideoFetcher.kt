/*
 * Queries MediaStore for device videos, newest first, and keeps those longer than one second whose
 * file exists. It groups the kept videos into folders by parent directory, adds a combined folder
 * first, and shows the result in the select-media activity. Reading runs in the caller's coroutine
 * context; only view and adapter updates switch to the main thread. A failure while reading yields
 * an empty list, which leads to the empty view.
 */
package app.audio

import android.net.Uri
import android.provider.MediaStore
import androidx.core.view.isVisible
import app.rating.MediaUtils
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import java.io.File
import ka.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ExportResult
import media.VideoFolder

suspend fun VideoFetcher(activity: SelectMediaActivity) {
    val data = try {
        val data: MutableList<ExportResult> = ArrayList()
        val uri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // A null projection returns every column, and the sort puts the newest added rows first.
        val cursor = activity.contentResolver.query(uri, null, null, null, "date_added DESC")
        // A null cursor throws here, and the outer catch turns that into an empty list.
        val dateAddedColumn = cursor!!.getColumnIndex("date_added")
        val durationColumn = cursor.getColumnIndex("duration")
        val sizeColumn = cursor.getColumnIndex("_size")
        val pathColumn = cursor.getColumnIndex("_data")
        while (cursor.moveToNext()) {
            var date = cursor.getLong(dateAddedColumn)
            val path = cursor.getString(pathColumn) ?: ""
            val size = cursor.getLong(sizeColumn)
            var duration = cursor.getLong(durationColumn)
            // A missing or non-positive duration from the index is read from the file itself
            // instead.
            if (duration <= 0) {
                duration = MediaUtils.getMediaDurationMs(activity, path)
            }
            val videoFile = File(path)
            // Clips of one second or less, and rows whose file no longer exists, are dropped.
            if (duration > 1000 && videoFile.exists()) {
                val folderName = File(path).parentFile?.name ?: path
                val folderPath = videoFile.parentFile?.absolutePath ?: ""
                // Dates stored in seconds are converted to milliseconds
                if (date.toString().length < 13) {
                    // For example, 1000000000 has 10 digits and becomes 1000000000000, while a
                    // 13-digit value is kept.
                    date *= 1000
                }
                // An exception while building one entry skips only that video.
                try {
                    val datum = ExportResult(
                        path,
                        videoFile.name,
                        duration,
                        size,
                        date,
                        folderName,
                        folderPath
                    )

                    datum.isSelected = false
                    data.add(datum)
                } catch (_: Exception) {
                }
            }
        }
        cursor.close()
        data
    } catch (e: Exception) {
        e.printStackTrace()
        mutableListOf<ExportResult>()
    }
    val folders: MutableList<VideoFolder> = ArrayList()
    val videos: MutableList<ExportResult> = ArrayList()
    // With no kept videos, folders stays empty and the main-thread block shows the empty view.
    if (data.size != 0) {
        // Group the videos by their parent folder path
        folders.add(VideoFolder(data[0].folderName, data[0].folderPath))
        folders[0].items.add(data[0])
        // Folders keep first-seen order and each folder's items keep the newest-first order, so
        // folders are ordered by their newest video.
        for (i in 1 until data.size) {
            val datum = data[i]
            val folder = folders.find { it.path == datum.folderPath }
            if (folder != null) folder.items.add(datum)
            else {
                folders.add(VideoFolder(datum.folderName, datum.folderPath))
                folders.last().items.add(datum)
            }
        }
        try {
            // An exception from this call is printed and ignored, and the grouping stays as built.
            if (folders.size > 0) j_2.F(folders)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The combined folder is inserted after the call, so it is never passed to it and always
        // sits at index 0 with path -1.
        folders.add(0, VideoFolder(data, activity.getString(R.string.text_all), "-1"))
        // Here folders always has at least the combined folder, so videos gets its items.
        if (folders.size > 0) videos.addAll(folders[0].items)
    }
    withContext(Dispatchers.Main) {
        if (activity.isDestroyed || activity.isFinishing) return@withContext

        if (folders.size > 0) {
            // The header shows the first folder, which is the combined one whenever any video was
            // kept.
            SelectMediaActivity.binding(activity).folderNameText.text = folders[0].name
            activity.folderAdapter.items.apply {
                clear()
                addAll(folders)
            }
            activity.folderAdapter.notifyDataSetChanged()
            activity.videoAdapter.items.apply {
                clear()
                addAll(videos)
            }
            activity.videoAdapter.notifyDataSetChanged()
            SelectMediaActivity.binding(activity).emptyView.isVisible = false
        } else SelectMediaActivity.binding(activity).emptyView.isVisible = true
        SelectMediaActivity.binding(activity).loadingView.isVisible = false
    }
}
