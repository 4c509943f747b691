/*
 * Runs one FFmpeg command for the export services. execute(complete, log, statistics) starts the
 * command as an FFmpegKit session with those three callbacks and keeps the session, so that cancel
 * can end the run; once the session exists, ExecuteSessionWork tells the listener on the main
 * thread. A cancel that comes before the session exists is remembered and passed on to the session
 * as soon as it has been created. The mode is kept as the caller gives it (the services pass 0).
 */
package core

import app.export.ExecuteSessionWork
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import ffmpeg.FFmpegSession
import ffmpeg.SessionCompleteCallback
import ffmpeg.SessionLogCallback
import ffmpeg.SessionStatisticsCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ExportTask(
    val arguments: Array<String>,
    val listener: Function1<FFmpegSession, Unit>?,
    val mode: Int
) {
    @Volatile
    var session: FFmpegSession? = null

    @Volatile
    var cancelled = false

    fun execute(
        completeCallback: SessionCompleteCallback,
        logCallback: SessionLogCallback,
        statisticsCallback: SessionStatisticsCallback
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val sessionRef = Ref.ObjectRef<FFmpegSession>()
            sessionRef.element = FFmpegKit.executeWithArgumentsAsync(arguments, completeCallback, logCallback, statisticsCallback)
            session = sessionRef.element
            if (cancelled) FFmpegKitConfig.nativeFFmpegCancel(sessionRef.element.sessionId)
            withContext(Dispatchers.Main, ExecuteSessionWork(sessionRef, this@ExportTask, null))
        }
    }

    /** Ends the running command; its complete callback then gets return code 255. */
    fun cancel() {
        cancelled = true
        session?.let { FFmpegKitConfig.nativeFFmpegCancel(it.sessionId) }
    }
}
