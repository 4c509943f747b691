/*
 * Stands in for Lottie's trace-section helper as app.drawing.DrawUtils calls it: endSection closes
 * the section its caller opened. Tracing is off here (as it is by default), so it does nothing.
 */
package tracing;

public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static void endSection() {
    }
}
