/*
 * Stand-in for the base of a Google Mobile Ads next-gen ad request task (obfuscated package o2),
 * which is not served here: the request id and type, its trace and its request event emitter.
 */
package o2

open class AdRequestTask(
    @JvmField val requestId: Any?,
    @JvmField val requestType: Int,
    @JvmField val trace: Any?,
    @JvmField val eventEmitter: Any?
)
