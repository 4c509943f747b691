/*
 * Main-thread step of a started conversion: hands the session in the shared ref to the task's
 * listener, if the task has one.
 */
package app.export

import core.ExportTask
import ffmpeg.FFmpegSession
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ExecuteSessionWork(
    private val sessionRef: Ref.ObjectRef<FFmpegSession>,
    private val task: ExportTask,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        task.listener?.invoke(sessionRef.element)
    }
}
