/*
 * Orientation state of a picked video: NONE until the probe has read its resolution, then
 * LANDSCAPE or PORTRAIT.
 */
package app.export;

public enum MediaQuality {
    NONE,
    LANDSCAPE,
    PORTRAIT
}
