/*
 * Runs the worker's doWork once and completes its future with the result, or with any Throwable
 * that doWork throws.
 */
package app.worker

import androidx.work.CoroutineWorker

internal suspend fun CoroutineWorker.doWorkCoroutine() {
    try {
      val result = doWork()
      future.set(result)
    } catch (t: Throwable) {
      future.setException(t)
    }
}
