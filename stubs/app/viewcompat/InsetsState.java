/*
 * Stands in for the bounds of an inset animation in androidx.core's inset animation support (an
 * internal, not public), which the decompiled grab-bag app/dispatch/TaskRunnable takes with the
 * view it animates; it only passes it along.
 */
package app.viewcompat;

public final class InsetsState {
}
