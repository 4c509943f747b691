/*
 * Stands in for the font loading internals of androidx.core's ResourcesCompat (not public) that
 * app.font.TextAppearance calls: a callback with onLoaded/onFailed and dispatchFailure (which
 * reports a failure on the handler's thread, or the main thread without one), the shared
 * TypedValue cache, and loadFont, which asks the public ResourcesCompat.getFont for the font
 * resource and passes the outcome to the callback.
 */
package app.res;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    private FontResources() {
    }

    public abstract static class FontCallback {
        public abstract void onFailed(int reason);

        public abstract void onLoaded(Typeface typeface);

        public final void dispatchFailure(final int reason, Handler handler) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(() -> onFailed(reason));
        }
    }

    public static void loadFont(Context context, int id, TypedValue value, int style,
            final FontCallback callback, Handler handler, boolean isRequestFromLayoutInflator,
            boolean isCachedOnly) {
        ResourcesCompat.getFont(context, id, new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                callback.onLoaded(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
                callback.onFailed(reason);
            }
        }, handler);
    }
}
