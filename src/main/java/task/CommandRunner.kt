/*
 * Runs a short FFmpeg command for a screen, such as the picker's "-i <path>" probe, whose complete
 * callback then reads the session's log (stream lines, resolution, ": Audio: "). It is the same run
 * as the export services' ExportTask: execute(complete, log, statistics), cancel().
 */
package task

import core.ExportTask
import ffmpeg.FFmpegSession

class CommandRunner(
    arguments: Array<String>,
    listener: Function1<FFmpegSession, Unit>?,
    mode: Int
) : ExportTask(arguments, listener, mode)
