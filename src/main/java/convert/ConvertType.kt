/*
 * The tool a Home tile opens. Its name travels between screens as the extra_current_tool string and
 * comes back through valueOf; the extract screen gets it as a Serializable argument.
 */
package convert

enum class ConvertType {
    NONE,
    VIDEO_CONVERTER,
    VIDEO_TO_AUDIO,
    VIDEO_TO_GIF,
    AUDIO_CONVERTER,
    STUDIO
}
