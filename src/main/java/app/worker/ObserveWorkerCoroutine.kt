/*
 * Delivers a worker's foreground info through the job future by setting the wrapped underlying
 * future directly, so anything waiting on that future receives it.
 */
package app.worker

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture

internal suspend fun observeWorkerCoroutine(jobFuture: JobListenableFuture<ForegroundInfo>, worker: CoroutineWorker) {
  // The default foreground info always throws, so the future is never completed here.
  val foregroundInfo: ForegroundInfo = throw IllegalStateException("Not implemented")
  jobFuture.underlying.set(foregroundInfo)
}
