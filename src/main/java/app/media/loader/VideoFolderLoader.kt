/*
 * Loads every video from MediaStore, newest first, and keeps files that still exist and last over
 * 1000 ms. Each kept video becomes a MediaRecord, in which thumbnailPath holds the folder name and
 * label holds the folder path. The records are grouped into Album entries by label in first-seen
 * order, and the grouped list is sorted by name. An "all" album holding every record is then put
 * in front. On the main thread the activity gets the full list, the drawer albums and the first
 * album's items (MediaListRefresh).
 */
package app.media.loader

import android.database.Cursor
import android.provider.MediaStore
import app.dialog.MediaUtils
import app.export.MediaQuality
import app.export3.Album
import app.export3.MediaRecord
import com.audio.videoformat.formatchanger.videoconverter.R
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun loadVideoFolders(activity: SelectMediaActivity) {
    var list: ArrayList<MediaRecord> = ArrayList<MediaRecord>()
    try {
        val mediaList = ArrayList<MediaRecord>()
        list = mediaList
        val cursor2: Cursor? = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC")
        // A null cursor throws here, which lands in the catch below and leaves the list empty.
        val columnIndex = cursor2!!.getColumnIndex(MediaStore.Video.VideoColumns.DATE_ADDED)
        val columnIndex2 = cursor2.getColumnIndex("_data")
        val columnIndex3 = cursor2.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)
        val columnIndex4 = cursor2.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)
        try {
        while (cursor2.moveToNext()) {
            var d = cursor2.getLong(columnIndex)
            // A missing path becomes "", which fails the exists check below, so the row is
            // skipped.
            val str = cursor2.getString(columnIndex2) ?: ""
            val fileSize = cursor2.getLong(columnIndex4)
            var duration = cursor2.getLong(columnIndex3)

            // Non-positive durations are recomputed from the file by MediaUtils.extractDurationMs.
            if (duration <= 0L) duration = MediaUtils.extractDurationMs(activity, str)
            val file = File(str)

            // The exists check drops rows for files removed from disk but still indexed; exactly
            // 1000 ms is also dropped.
            if (duration > 1000 && file.exists()) {
                val name = java.io.File(str).parentFile?.name ?: str
                // A file without a parent gets an empty folder id, so all such files share one
                // album.
                val id = file.parentFile?.absolutePath ?: ""
                // Values shorter than 13 digits are seconds; convert to milliseconds
                if (d.toString().length < 13)
                    d *= 1000

                // An exception while building a record silently skips that row.
                try {
                    val obj = MediaRecord()
                    // thumbnailPath carries the folder display name, label carries the folder path.
                    obj.path = str
                    obj.title = file.name
                    obj.duration = duration
                    obj.resolution = ""
                    obj.size = fileSize
                    obj.thumbnailPath = name
                    obj.label = id
                    // Each record starts with progress -1, MediaQuality.NONE, an empty output path
                    // and not selected.
                    obj.progress = -1
                    obj.state = MediaQuality.NONE
                    obj.outputPath = ""
                    obj.selected = false
                    obj.createdAt = d
                    list.add(obj)
                } catch (e3: java.lang.Exception) {
                }
            }
        }
        } finally {
            cursor2.close()
        }
    } catch (e4: java.lang.Exception) {
        e4.printStackTrace()
        list = ArrayList<MediaRecord>()
    }
    val folderList = ArrayList<Album>()
    val itemList = ArrayList<MediaRecord>()
    if (list.size != 0) {
        val folder = Album(
            list[0].thumbnailPath, list[0].label
        )
        folderList.add(folder)
        folderList[0].items.add(list[0])
        val mediaRecord = list.size
        for (i in 1 until mediaRecord) {
            val record = list[i]
            val folderCount = folderList.size
            val label = record.label
            var j = 0
            // Folders match on label, the folder path; for records in folders A, B, A the result
            // is [A(2), B(1)].
            while (j < folderCount && folderList[j].folderId != label) {
                j++
            }
            if (j < folderCount) {
                folderList[j].items.add(record)
            } else {
                val header = Album(
                    record.thumbnailPath, label
                )
                folderList.add(header)
                folderList[folderList.size - 1].items.add(record)
            }
        }
        try {
            // The grouped albums are sorted before "all" is added; exceptions are printed and
            // the grouping is kept.
            if (folderList.size > 0) folderList.sort()
        } catch (e5: java.lang.Exception) {
            e5.printStackTrace()
        }
        val header2 = Album(
            activity.getString(R.string.text_all), list
        )
        // "all" goes in at index 0 and holds the same list instance as the records.
        folderList.add(0, header2)


        // Index 0 is now the "all" album, so itemList ends up as a copy of every record.
        if (folderList.size > 0) {
            val albumInfo = folderList[0]
            for (data in albumInfo.items) {
                itemList.add(data as MediaRecord)
            }
        }
    }
    // MediaListRefresh receives the albums and the first album's items, which is every record,
    // so the first view shows all videos.
    withContext(Dispatchers.Main, MediaListRefresh(activity, folderList, itemList, null) as suspend CoroutineScope.() -> Unit)
}
