/*
 * Stand-ins for Google Mobile Ads next-gen internals (not served here) that the decompiled grab-bag
 * ads.config.ViewConfig names: an ad and its internal form, the flag store and its provider, the
 * JavaScript context and the modifiers that configure it, and the SDK's debug log. No flag is set
 * here, so a flag read yields null and the caller's default applies; the log writes to logcat.
 */
package dramerex

import android.util.Log

interface Ad

interface InternalAd : Ad

interface FlagStore {
    fun getValue(key: String?, converter: Function1<Any?, Any?>): Any? = null
}

interface FlagValueProvider : FlagStore

class JsContext

fun interface JsContextModifier {
    fun modify(jsContext: JsContext)
}

object SdkLog {
    @JvmStatic
    fun debug(message: String, throwable: Throwable?) {
        Log.d("Ads", message, throwable)
    }
}
