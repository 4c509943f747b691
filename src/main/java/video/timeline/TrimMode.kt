/*
 * The two ways the extract screen treats the range picked on the crop view: TRIM keeps the part
 * between the handles, CUT previews the clip without it. The crop view, the fragment's mode
 * panels and the preview loop all switch on it.
 */
package video.timeline

enum class TrimMode {
    TRIM,
    CUT
}
