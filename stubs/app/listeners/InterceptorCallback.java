/*
 * Stands in for the window-insets listener of androidx.core's inset animation support (an
 * internal, not public), as the decompiled grab-bag app/dispatch/TaskRunnable installs it on a
 * view before starting the inset animation.
 */
package app.listeners;

import android.view.View;

public interface InterceptorCallback extends View.OnApplyWindowInsetsListener {
}
