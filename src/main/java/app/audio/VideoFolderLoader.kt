/*
 * Shows a chosen video folder in the select-media activity by copying its items and passing the
 * copy to j_2.F when it holds more than two. Then, on the main thread and only if the activity is
 * neither finishing nor destroyed, it hides the loading views and replaces the video adapter's
 * list.
 */
package app.audio

import androidx.core.view.isVisible
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import ka.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ExportResult
import media.VideoFolder

suspend fun VideoFolderLoader(folder: VideoFolder, activity: SelectMediaActivity) {
    val data: MutableList<ExportResult> = ArrayList(folder.items)
    if (data.size > 2) j_2.F(data)
    withContext(Dispatchers.Main) {
        if (activity.isFinishing || activity.isDestroyed) return@withContext

        SelectMediaActivity.binding(activity).loadingView.isVisible = false
        SelectMediaActivity.binding(activity).loadingLayout.isVisible = false

        activity.videoAdapter.items.apply {
            clear()
            addAll(data)
        }
        activity.videoAdapter.notifyDataSetChanged()
    }
}
