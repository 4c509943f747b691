/*
 * Listener of a CropVideoTimeView. While a handle or the play marker is dragged the view reports
 * the new buffer position (updateVideoBufferSeekBar) or seek position (updateSeekPosition), each
 * as a percentage of the clip.
 */
package video.timeline

interface OnChangeListener {
    fun updateVideoBufferSeekBar(percent: Float)

    fun updateSeekPosition(percent: Float)
}
