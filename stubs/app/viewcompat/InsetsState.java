/*
 * Stands in for the bounds of an inset animation in androidx.core's inset animation support (an
 * internal, not public), which the decompiled grab-bag app/dispatch/TaskRunnable's kind-23
 * constructor takes with the view it animates and does not keep; it declares nothing.
 */
package app.viewcompat;

public final class InsetsState {
}
