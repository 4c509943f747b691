/*
 * Receives seeks from a VideoControllerView: onProgressChanged gets the position in milliseconds
 * when the user lets go of the bar, and seekByFraction gets the bar position as a percentage
 * (0 to 100) while it is dragged.
 */
package video.timeline

interface TimelineListener {
    fun onProgressChanged(progress: Int)

    fun seekByFraction(fraction: Float)
}
