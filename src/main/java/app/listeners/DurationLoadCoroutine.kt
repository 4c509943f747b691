/*
 * Reads the video's duration on the IO dispatcher, stores it on the activity, sets it as the
 * player's maximum and starts playback. An unreadable duration reads as -1 (MediaUtils); any
 * exception leaves the value at 1.
 */
package app.listeners

import app.binding.batch.PlayerBinding
import app.dialog.MediaUtils
import com.video.videoconverter.ui.activity.PlayVideoActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
suspend fun loadDuration(activity: PlayVideoActivity, videoPath: String)
{
    try
    {
        val seconds = withContext(Dispatchers.IO) {
            MediaUtils.extractDurationMs(activity, videoPath).toInt()
        }
        activity.unusedCounter = seconds
        (activity.binding as PlayerBinding).videoControllerView.setMaxDuration(activity.unusedCounter)
        PlayVideoActivity.startPlayback(activity, activity.videoPath)
    } catch (e: Exception)
    {
        // Cancellation is rethrown so the coroutine still stops.
        if (e is CancellationException) throw e
        activity.unusedCounter = 1
    }
}
