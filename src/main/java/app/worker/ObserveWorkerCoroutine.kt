/*
 * Delivers a worker's foreground info through the job future by setting the wrapped underlying
 * future directly, so anything waiting on that future receives it.
 */
package app.worker

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import com.google.common.util.concurrent.ListenableFuture
import workfutures.WorkerFutures

// JobListenableFuture is internal to work-runtime: the job future comes in as the
// ListenableFuture it is, and the stand-in completes its underlying future.
internal suspend fun observeWorkerCoroutine(jobFuture: ListenableFuture<ForegroundInfo>, worker: CoroutineWorker) {
  // The default foreground info always throws, so the future is never completed here.
  val foregroundInfo: ForegroundInfo = throw IllegalStateException("Not implemented")
  WorkerFutures.complete(jobFuture, foregroundInfo)
}
