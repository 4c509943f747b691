/*
 * Stands in for the view helper of androidx.core's inset animation support (an internal, not
 * public), as the decompiled grab-bag app/dispatch/TaskRunnable calls it: setListener installs the
 * window-insets listener on the view.
 */
package app.viewcompat;

import android.view.View;

import app.listeners.InterceptorCallback;

public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    public static void setListener(View view, InterceptorCallback listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
