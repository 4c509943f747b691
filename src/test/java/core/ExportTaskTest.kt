/*
 * Runs the export services' FFmpeg path (core.ExportTask over the FFmpegKit stand-in, which runs
 * Debian's ffmpeg) on a tiny clip made at test time: the output file is written, progress arrives
 * as statistics in milliseconds, the listener hears of the session on the main thread and the
 * complete callback gets return code 0; a cancel ends the run with ffmpeg-kit's cancel code 255.
 */
package core

import android.os.Looper
import ffmpeg.FFmpegSession
import ffmpeg.SessionCompleteCallback
import ffmpeg.SessionLogCallback
import ffmpeg.SessionStatistics
import ffmpeg.SessionStatisticsCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExportTaskTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun makeClip(): File {
        val clip = File(folder.root, "clip.mp4")
        val process = ProcessBuilder(
            "ffmpeg", "-hide_banner", "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
            "-f", "lavfi", "-i", "sine=duration=1", "-shortest", "-pix_fmt", "yuv420p", clip.path
        ).redirectErrorStream(true).start()
        process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        return clip
    }

    private class Run {
        val done = CountDownLatch(1)
        @Volatile var session: FFmpegSession? = null
        val statistics: MutableList<SessionStatistics> = Collections.synchronizedList(ArrayList())
        val logs: MutableList<String> = Collections.synchronizedList(ArrayList())
        val complete = SessionCompleteCallback { session = it; done.countDown() }
        val log = SessionLogCallback { logs.add(it) }
        val stats = SessionStatisticsCallback { statistics.add(it) }
    }

    @Test
    fun convertsAClipWithProgressAndReturnCodeZero() {
        val clip = makeClip()
        val out = File(folder.root, "out.mp3")
        val run = Run()
        var listenedOnMain: Boolean? = null
        // The command the audio converter builds: -i src -vn dst
        val task = ExportTask(arrayOf("-i", clip.path, "-vn", out.path), { _: FFmpegSession ->
            listenedOnMain = Looper.myLooper() == Looper.getMainLooper()
        }, 0)
        task.execute(run.complete, run.log, run.stats)

        assertTrue("ffmpeg did not finish", run.done.await(60, TimeUnit.SECONDS))
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (listenedOnMain != null) break
            Thread.sleep(20)
        }

        assertEquals(0, run.session!!.returnCode.value)
        assertTrue(out.length() > 0)
        assertTrue("no progress", run.statistics.isNotEmpty())
        // The clip lasts 1 s, so the last progress line is near 1000 ms.
        assertTrue(run.statistics.last().time in 500.0..1500.0)
        assertTrue(run.logs.any { it.contains("Output #0") })
        assertEquals(true, listenedOnMain)
        assertTrue(task.session === run.session)
    }

    @Test
    fun cancelEndsTheRunWithCode255() {
        val out = File(folder.root, "long.mp4")
        val run = Run()
        val firstProgress = CountDownLatch(1)
        val stats = SessionStatisticsCallback { firstProgress.countDown() }
        val task = ExportTask(
            arrayOf("-re", "-f", "lavfi", "-i", "testsrc=duration=60:size=320x240:rate=25", out.path), null, 0
        )
        task.execute(run.complete, run.log, stats)
        assertTrue("no progress", firstProgress.await(60, TimeUnit.SECONDS))
        task.cancel()

        assertTrue("cancel did not end ffmpeg", run.done.await(30, TimeUnit.SECONDS))
        assertEquals(run.logs.joinToString("\n"), 255, run.session!!.returnCode.value)
    }
}
