/*
 * Creates Android Handlers, optionally asynchronous so their messages are not held back by the
 * looper's sync barriers. The creation method is picked by API level, with a plain Handler as the
 * fallback. Loading the object also tries once to wrap an async main-looper handler as a coroutine
 * dispatcher, and ignores any failure.
 */
package app.async

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Main-looper dispatcher on an async handler; null when it cannot be created. (The
        // library's dispatcher class is internal; asCoroutineDispatcher builds the same one.)
        val mainDispatcher: HandlerDispatcher? = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, isAsync: Boolean): Handler {
        if(!isAsync) {
            return Handler(looper)
        }
        // From API 28 the static createAsync factory is called reflectively; invoke gets a null
        // receiver because the method is static.
        if(Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor0: Constructor<Handler>
        try {
            // Before API 28, the three-argument constructor's last flag marks the handler async;
            // where that constructor is missing, a normal synchronous handler is returned.
            constructor0 = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        }
        catch(unused: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor0.newInstance(looper, null, true)
    }
}
