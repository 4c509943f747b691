/*
 * Loads the saved exports whose export type equals the host's videoType, newest first, into the
 * shared videos list. It then hands that list to the host's adapter on the main thread. Rows whose
 * file has been deleted from storage are removed from the table while the cursor is read. load is
 * a suspend function: the query runs on the caller's dispatcher, and only the final UI step
 * switches to Dispatchers.Main.
 */
package studio

import android.content.Context
import android.view.View
import app.export2.VideoDatabase
import app.export3.MediaRecord
import app.export3.VideoFile
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoListLoader(
    private val context: Context?,
    private val host: StudioFragment,
    private val videos: ArrayList<VideoFile>
) {
    suspend fun load() {
        // context must be non-null here, or this assertion throws.
        val videoDatabase = VideoDatabase.getInstance(context!!)
        // A null database leaves records null. Nothing is added, but the UI step below still runs
        // with the existing list.
        val records = if (videoDatabase != null) {
            val videoType = host.videoType
            val list = ArrayList<MediaRecord>()
            try {
                val readableDatabase = videoDatabase.readableDatabase
                try {
                    // The selection binds videoType as its only argument; "video_create_at DESC"
                    // puts the newest exports first.
                    val cursor = readableDatabase.query(
                        "table_video", null, "video_export_type = ? ",
                        arrayOf(videoType.toString()), null, null, "video_create_at DESC"
                    )
                    try {
                    // moveToFirst returns false for an empty result, which skips the loop.
                    if (cursor.moveToFirst()) {
                        do {
                            val record = VideoDatabase.readRecord(cursor)
                            // Rows whose file no longer exists are removed from the table
                            if (File(record.path).exists()) {
                                list.add(record)
                            } else {
                                videoDatabase.deleteVideo(record.id.toInt())
                            }
                        } while (cursor.moveToNext())
                    }
                    } finally {
                        cursor.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // When the readable database cannot be opened, it is closed and the shared
                // instance is cleared.
                videoDatabase.close()
                VideoDatabase.instance = null
            }
            list
        } else {
            null
        }
        // Records are appended, and the list is not cleared here, so a second call adds each
        // record again.
        for (record in records ?: ArrayList()) {
            videos.add(
                VideoFile(
                    record.path, record.createdAt, record.duration,
                    host.videoType, record.uri, record.id.toInt()
                )
            )
        }
        // The adapter and views are changed only on the main thread.
        withContext(Dispatchers.Main) {
            // Notify UI thread
            host.apply {
                adapter.setItems(videos)
                binding!!.viewAd.setVisibility(View.VISIBLE)
                binding!!.recyclerViewSelect.setAdapter(adapter)
            }
            // StudioListUpdater shows the empty view for an empty list and hides the spinner.
            StudioListUpdater(host, videos, null).invokeSuspend(Unit)
        }
    }
}
