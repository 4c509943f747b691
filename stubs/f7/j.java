/*
 * Stands in for Lottie's default network-cache location (obfuscated f7.j, a synthetic class inside
 * Lottie that keeps the application context). TypedWrapper's cache branch reads the context (a) to
 * put lottie_network_cache under its cache directory.
 */
package f7;

import android.content.Context;

public final class j {
    public final Context a;

    public j(Context appContext) {
        this.a = appContext;
    }
}
