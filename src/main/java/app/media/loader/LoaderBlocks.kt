/*
 * The coroutine blocks that the select screens and their callbacks launch: each class holds the
 * arguments of one suspend function of this package and runs it when the coroutine starts, so
 * `launch(Dispatchers.IO, block = VideoFolderLoader(this))` from Kotlin and
 * `BuildersKt.launch(scope, ..., new MediaListLoader(album, activity, null))` from Java both work.
 * The trailing continuation argument that the Java callers pass (null) is not needed and is not
 * kept. MediaInfoLoader makes its own result refs; PlayerState gets them from
 * SelectAudioActivity.
 */
package app.media.loader

import android.content.Intent
import app.export3.Album
import app.export3.MediaFolder
import app.export3.MediaRecord
import com.video.videoconverter.models.AudioData
import com.video.videoconverter.ui.select_media.SelectAudioActivity
import com.video.videoconverter.ui.select_media.SelectMediaActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class VideoFolderLoader(private val activity: SelectMediaActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVideoFolders(activity)
}

class AudioFolderLoader(private val activity: SelectAudioActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAudioFolders(activity)
}

class MediaInfoLoader(private val data: Intent, private val activity: SelectMediaActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        mediaInfoLoader(Ref.ObjectRef<String?>(), data, Ref.ObjectRef<String?>(), activity, Ref.ObjectRef<MediaRecord?>())
}

class PlayerState(
    private val pathRef: Ref.ObjectRef<String?>,
    private val intent: Intent,
    private val filePathRef: Ref.ObjectRef<String?>,
    private val activity: SelectAudioActivity,
    private val dataRef: Ref.ObjectRef<AudioData?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadIntentAudio(pathRef, intent, filePathRef, activity, dataRef)
}

class MediaListLoader(private val album: Album, private val activity: SelectMediaActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaListLoader(album, activity)
}

class FolderTracksLoader(private val folder: MediaFolder, private val activity: SelectAudioActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFolderTracks(folder, activity)
}

class MediaScanner(private val activity: SelectMediaActivity, private val path: String, private val silent: Boolean, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mediaScanner(activity, path, silent)
}
