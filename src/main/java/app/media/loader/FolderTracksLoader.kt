/*
 * Copies a folder's items into a new list and passes it to the audio adapter on the main thread
 * (ClearAudioListJob), so the folder's own items list is not handed to the adapter.
 */
package app.media.loader

import app.export3.MediaFolder
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFolderTracks(folder: MediaFolder, activity: SelectAudioActivity) {
    val list: ArrayList<AudioData?> = ArrayList<AudioData?>()
    for (data2 in folder.items) {
        list.add(data2 as AudioData?)
    }

    withContext(Dispatchers.Main, ClearAudioListJob(activity, list, null) as suspend CoroutineScope.() -> Unit)
}
