/*
 * Copies an audio folder's items, then on the main thread hides both loading views and replaces
 * the audio adapter's list with that copy. It skips the UI update when the activity is finishing
 * or destroyed.
 */
package app.audio

import androidx.core.view.isVisible
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.AudioFolder

suspend fun AudioFolderLoader(folder: AudioFolder, activity: SelectAudioActivity) {
    // The copy is a new list, so clearing the adapter's items cannot empty the folder's own
    // collection, even if the adapter held it.
    val data: MutableList<AudioData> = ArrayList(folder.items)
    withContext(Dispatchers.Main) {
        if (activity.isFinishing || activity.isDestroyed) return@withContext

        SelectAudioActivity.binding(activity).loadingView.isVisible = false
        SelectAudioActivity.binding(activity).loadingLayout.isVisible = false

        activity.audioAdapter.items.apply {
            clear()
            addAll(data)
        }
        activity.audioAdapter.notifyDataSetChanged()
    }
}
