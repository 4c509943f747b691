/*
 * Stands in for the UI side of Play's HPOA client (not served here), as the decompiled grab-bag
 * app/dispatch/TaskRunnable gets it from a launcher: HpoaUiClient is the one kind.
 */
package app.hsdpclient;

public interface HpoaUiHandle {
}
