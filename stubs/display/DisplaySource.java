/*
 * Stands in for media3's package-private display helper of VideoFrameReleaseHelper: something that
 * hands the current default display to a consumer (MultiTypeDispatcher reads it from a
 * WindowManager).
 */
package display;

public interface DisplaySource {
    void applyDisplay(DisplayConsumer consumer);
}
