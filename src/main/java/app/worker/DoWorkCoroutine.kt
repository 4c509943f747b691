/*
 * Runs the worker's doWork once and completes its future with the result, or with any Throwable
 * that doWork throws.
 */
package app.worker

import androidx.work.CoroutineWorker
import workfutures.WorkerFutures

internal suspend fun CoroutineWorker.doWorkCoroutine() {
    try {
      val result = doWork()
      // The worker's future is internal to work-runtime; the stand-in hands it over.
      WorkerFutures.futureOf(this).set(result)
    } catch (t: Throwable) {
      WorkerFutures.futureOf(this).setException(t)
    }
}
