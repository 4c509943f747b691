/*
 * Stand-ins for the Google Mobile Ads next-gen load pipeline parts that dramerex.AdRequestLoader
 * is built from (the SDK is not served here): the response info collector, the transaction
 * requester and renderer, trace meta, flags, event emitters and load results. Only the members
 * the loader calls are here. The load body (AdLoadLambdas) ends as a load does on a device with
 * no network: a FailedLoadResult with a network error.
 */
package dramerex

import kotlin.time.Duration

class AdSourceResponseInfoCollector {
    fun collect(): Any? = null
}

class TransactionRequester

class TransactionRenderer

class TraceMeta {
    var requestId: String? = null
    var requestType: Int = 0
}

class TraceMetaSet {
    val meta = TraceMeta()
}

class TraceContext {
    var traceMetaSet: TraceMetaSet? = null
}

object Tracer {
    private val context = TraceContext()

    fun current(): TraceContext = context
}

class InternalAdRequestEventEmitter {
    fun onRequestStarted() {}
}

class InternalAdLoadEventEmitter {
    fun emit(result: Any?, responseInfo: Any?) {}
}

/** Flag values; no flag is set here, so the caller's default applies. */
class Flags {
    fun getFlagValue(key: String?, defaultValue: Any?, converter: Any?): Any? = defaultValue
}

object FlagConverters {
    val DURATION: Any = Duration::class
}

sealed class LoadResult

class StreamingLoadResult(@JvmField val flow: Any?) : LoadResult()

open class FailedLoadResult(@JvmField val code: Int, @JvmField val message: String) : LoadResult()

class LoadError(@JvmField val cause: Throwable, code: Int) : FailedLoadResult(code, cause.toString())

/** The load body of AdRequestLoader (kind 19): the request fails with a network error. */
class AdLoadLambdas(private val loader: Any?, continuation: Any?, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        FailedLoadResult(il.ERROR_CODE_NETWORK_ERROR, il.NO_NETWORK)
}
