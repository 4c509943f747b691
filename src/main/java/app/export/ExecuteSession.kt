/*
 * Runs one conversion as a suspend lambda: builds an FFmpegSession from the task's arguments and
 * the three callbacks, submits it through an AsyncFFmpegExecuteTask to FFmpegKitConfig's
 * executor, and stores the session in both the shared ref and the task. It then checks for an
 * earlier cancel and finishes on the main thread with ExecuteSessionWork.
 */
package app.export

import com.arthenica.ffmpegkit.FFmpegKitConfig
import core.ExportTask
import ffmpeg.FFmpegSession
import ffmpeg.SessionCompleteCallback
import ffmpeg.SessionLogCallback
import ffmpeg.SessionStatisticsCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.arthenica.ffmpegkit.AsyncFFmpegExecuteTask

class ExecuteSession(
    private val task: ExportTask,
    private val sessionRef: Ref.ObjectRef<FFmpegSession>,
    private val completeCallback: SessionCompleteCallback,
    private val logCallback: SessionLogCallback,
    private val statisticsCallback: SessionStatisticsCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.arguments.joinToString(" ")
        sessionRef.element = FFmpegSession(
            task.arguments,
            completeCallback,
            logCallback,
            statisticsCallback,
            FFmpegKitConfig.i
        ).apply {
            future = FFmpegKitConfig.f.submit(AsyncFFmpegExecuteTask(this))
        }
        task.session = sessionRef.element
        // The task may have been cancelled before any session existed, so this passes that cancel
        // on to the native run by session id.
        if (task.cancelled) FFmpegKitConfig.nativeFFmpegCancel(sessionRef.element.sessionId)
        withContext(Dispatchers.Main, ExecuteSessionWork(sessionRef, task, null))
    }
}
