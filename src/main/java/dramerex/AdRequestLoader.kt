/*
 * Runs one ad load under a flag-controlled timeout and turns the outcome into a single returned
 * value. load first writes the request id and type into the trace meta, attaches that meta to the
 * current tracer context and signals that the request started. It then runs the load body inside
 * withTimeout. A timeout and a failed result take the same path: they collect response info, emit
 * it with the error, and return the pair wrapped. A streaming result wraps its flow instead.
 */
package dramerex

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withTimeout
import o2.AdRequestTask

class AdRequestLoader(
    requestId: String,
    requestType: Int,
    @JvmField val responseInfoCollector: AdSourceResponseInfoCollector,
    @JvmField val transactionRequester: TransactionRequester,
    @JvmField val transactionRenderer: TransactionRenderer,
    @JvmField val traceMetaSet: TraceMetaSet,
    internalAdRequestEventEmitter: InternalAdRequestEventEmitter,
    @JvmField val flags: Flags,
    @JvmField val loadEventEmitter: InternalAdLoadEventEmitter
) : AdRequestTask(requestId, requestType, traceMetaSet, internalAdRequestEventEmitter) {

    suspend fun load(): Any {
        val traceContext = Tracer.current()
        val trace = this.trace as TraceMetaSet
        traceContext.traceMetaSet = trace
        val meta = trace.meta
        meta.requestId = this.requestId as String
        meta.requestType = this.requestType
        (eventEmitter as InternalAdRequestEventEmitter).onRequestStarted()

        val result = try {
            // The timeout comes from a flag whose key is in milliseconds, with five minutes passed
            // as the default.
            val timeout = flags.getFlagValue(
                "gads:load_timeout:milliseconds",
                5.toDuration(DurationUnit.MINUTES),
                FlagConverters.DURATION
            ) as Duration
            @Suppress("UNCHECKED_CAST")
            withTimeout(
                timeout,
                AdLoadLambdas(this, null, 19) as suspend CoroutineScope.() -> LoadResult
            )
        } catch (e: TimeoutCancellationException) {
            // The load did not finish in time; report the timeout as the load result.
            val responseInfo = responseInfoCollector.collect()
            // A timeout becomes a LoadError with code 1, so listeners see it the same way as any
            // other failed load.
            val error = LoadError(e, 1)
            loadEventEmitter.emit(error, responseInfo)
            return flowOf(Pair(error, responseInfo))
        }

        // Only the two result subtypes are handled, and only the failure branch emits a load event
        // here.
        return when (result) {
            is StreamingLoadResult -> se.k(result.flow as Flow<Any>, this, 1)
            is FailedLoadResult -> {
                val responseInfo = responseInfoCollector.collect()
                loadEventEmitter.emit(result, responseInfo)
                flowOf(Pair(result, responseInfo))
            }
        }
    }
}
