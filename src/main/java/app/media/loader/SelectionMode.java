/*
 * Four fixed modes, and reordering them changes each constant's ordinal.
 */
package app.media.loader;

public enum SelectionMode {
    NONE,
    MULTI_SELECT,
    CONVERTER,
    FORMAT
}
