/*
 * Draws a playback seek bar: an elapsed-time label on the left, a total-duration label on the
 * right, a track between them, a filled segment and a round thumb. Horizontal touches become a
 * 0–100 progress value. onDraw recomputes the label and bar geometry on every frame and stores
 * durationTextX, durationTextWidth and seekBarWidth, which onTouchEvent and seekToX then use to
 * map a touch x to progress. Callers set the total length with setMaxDuration and feed the
 * playback position through setCurrentDuration, which is ignored while a drag is running. The
 * listener hears onProgress during a drag and onStopTracking on release.
 */
package com.video.videoconverter.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.audio.videoformat.formatchanger.videoconverter.R
import video.timeline.TimelineListener
import kotlin.math.roundToInt

class VideoControllerView(context: Context, attributes: AttributeSet) :
    View(context, attributes) {

    /**
     * These sizes start in dp and are multiplied by the display density in init, so after
     * construction they hold pixels.
     */
    private var textSize = 14f
    private var barHeight = 3f
    private var thumbRadius = 8f
    private var padding = 12f
    private var density = 1.0f
    private var color = Color.BLACK
    /**
     * Total length in milliseconds, 0 until setMaxDuration is called.
     */
    private var maxDuration = 0f
    /**
     * Thumb position as a percentage; every method that writes it clamps the value to 0..100
     * first.
     */
    private var progress = 0f
    /**
     * These layout values are written by onDraw and read by the touch handlers; they start at 1,
     * so dividing by seekBarWidth before the first draw is not a division by zero.
     */
    private var durationTextWidth = 1f
    private var durationTextX = 1f
    private var seekBarWidth = 1f
    private var thumbX = 0f
    var bufferedDuration = 0L
    var onChangeListener: TimelineListener? = null

    /**
     * Set by an ACTION_DOWN on the bar and cleared on ACTION_UP or ACTION_CANCEL; while it is set,
     * setCurrentDuration returns early so playback updates cannot pull the thumb away from the
     * finger.
     */
    private var tracking = false
    private val touchRegion = Region()
    /**
     * Subtracted from MotionEvent.rawX, which is in screen coordinates, before that x is compared
     * with the view-local bar geometry; the setter triggers a redraw.
     */
    var removeWidth :Float = 0f
    set(v) {
        field = v
        invalidate()
    }

    private val textPaint = Paint()
    private val trackPaint = Paint()
    private val progressPaint = Paint()
    private val thumbPaint = Paint()

    /**
     * Converts the dp sizes to pixels, e.g. thumbRadius 8 on a density 2.0 screen becomes 16 px.
     * The progress fill takes the white color resource, and the track uses a fixed color.
     */
    init {
        this.setBackgroundResource(R.drawable.bg_view_controller)
        density = context.resources.displayMetrics.density
        color = context.resources.getColor(R.color.white)
        textSize *= density
        barHeight *= density
        thumbRadius *= density
        padding *= density

        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = Color.WHITE

        trackPaint.isAntiAlias = true
        trackPaint.textSize = textSize
        trackPaint.color = Color.parseColor("#cccccc")

        progressPaint.isAntiAlias = true
        progressPaint.textSize = textSize
        progressPaint.color = color

        thumbPaint.isAntiAlias = true
        thumbPaint.textSize = textSize
        thumbPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        var duration: String
        var currentDuration: String
        // current position in seconds
        var currentPosition = maxDuration * progress / 100 * 1.0f / 1000
        // roundToInt throws on NaN, so a non-numeric position falls back to 00:00. Example:
        // maxDuration 90000 at progress 50 gives 45 s, shown as 00:45.
        try {
            currentDuration = formatTime(currentPosition.roundToInt())
        } catch (unused: Exception) {
            currentDuration = formatTime(0)
        }
        // The left label starts at padding; its baseline is moved down by half the text-bounds
        // height so the text sits roughly centred on the view's midline.
        val currentX = padding
        val currentY = (this.height / 2f)
        val drawRect = Rect()
        textPaint.getTextBounds(currentDuration, 0, currentDuration.length, drawRect)
        canvas.drawText(currentDuration, currentX, currentY + drawRect.height() / 2f, textPaint)
        try {
            // Example: 3725000 ms becomes 3725 s, which formatTime renders as 01:02:05.
            val formatTime2 = formatTime((maxDuration / 1000.0f).roundToInt())
            duration = formatTime2
        } catch (unused: Exception) {
            duration = formatTime(0)
        }
        // The right label is right-aligned: its x is width minus 2×padding, minus the measured
        // text width.
        durationTextX = (this.width.toFloat()) - (padding * 2.0f)
        val drawRect2 = Rect()
        textPaint.getTextBounds(duration, 0, duration.length, drawRect2)
        durationTextX -= drawRect2.width()
        val drawRect3 = Rect()
        textPaint.getTextBounds(duration, 0, duration.length, drawRect3)
        // durationTextWidth is also the space reserved for the elapsed label at the bar's left
        // end, and the touch handlers use it to find where the bar starts.
        durationTextWidth = drawRect3.width().toFloat()
        canvas.drawText(duration, durationTextX, (this.height / 2f) + drawRect2.height() / 2f, textPaint)
        // the bar lies between the two time labels
        val seekBarX = padding * 2.0f + durationTextWidth
        // Example: width 1000, padding 24, duration width 100 gives durationTextX 852, seekBarX
        // 148 and seekBarWidth 852−24−148 = 680.
        seekBarWidth = durationTextX - padding - seekBarX
        // With that bar, progress 50 puts the thumb at 148 + 340 = 488.
        thumbX = seekBarWidth * progress / 100 + seekBarX
        canvas.drawRoundRect(
            RectF(
                seekBarX,
                (this.height / 2f) - (barHeight / 2f),
                seekBarX + seekBarWidth,
                this.height / 2f + barHeight
            ), barHeight, barHeight, trackPaint
        )
        // segment from the buffered position up to the current progress
        currentPosition = bufferedDuration / maxDuration
        // The fill is drawn only when progress is at or past the buffered fraction, and it spans
        // from that fraction to the progress fraction. Example: buffered 0.2 with progress 50
        // fills from 20% to 50% of the bar width.
        if (!(progress / 100 < currentPosition)) {
            canvas.drawRoundRect(
                seekBarX + seekBarWidth * currentPosition,
                (this.height / 2f) - (barHeight / 2f),
                seekBarX + (seekBarWidth * currentPosition) + seekBarWidth * (progress / 100 - currentPosition),
                this.height / 2f + barHeight,
                barHeight,
                barHeight,
                progressPaint
            )
        }
        val aPath = Path()
        // The thumb is drawn last, so it sits on top of the track and the fill. touchRegion is
        // reset to this circle, clipped to its integer bounds, on every frame.
        aPath.addCircle(this.thumbX, (this.height / 2f), this.thumbRadius, Path.Direction.CW)
        val rectF = RectF()
        aPath.computeBounds(rectF, true)
        touchRegion.setPath(
            aPath, Region(
                rectF.left.toInt(),
                rectF.top.toInt(),
                rectF.right.toInt(),
                rectF.bottom.toInt()
            )
        )
        canvas.drawPath(aPath, thumbPaint)

    }
    /**
     * Always returns true, so the view consumes the whole gesture. A down outside the bar is
     * swallowed without starting tracking.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                // ignore touches outside the bar
                if (event.rawX-removeWidth < padding * 2.0f + durationTextWidth || event.rawX-removeWidth > durationTextX - padding) {
                    return true
                }
                tracking = true
                seekToX(event.rawX-removeWidth)

                return true
            } else if (!tracking) {
                // Moves and releases of a gesture whose down was swallowed are swallowed too.
                return true
            } else if ((event.action == MotionEvent.ACTION_MOVE)) {
                seekToX(event.rawX-removeWidth)
                return true
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Recomputes progress the same way seekToX does, but reports onStopTracking
                // instead of onProgress.
                var seekBarX = event.rawX-removeWidth

                var progressF: Float =
                    (seekBarX - (padding * 2.0f + durationTextWidth)) * 100 / seekBarWidth

                if (progressF <= 0) {
                    progressF = 0.0f
                } else if (progressF >= 100) {
                    progressF = 100.0f
                }
                progress = progressF
                invalidate()
                // The variable is reused to hold the clamped percentage. Example: maxDuration
                // 90000 at progress 50 reports 45000.
                seekBarX = progress
                if (onChangeListener != null) {
                    onChangeListener!!.onProgressChanged(((maxDuration * seekBarX) / 100).roundToInt())
                }
                tracking = false
            }
        }
        return true
    }

    /**
     * Maps a view x to a percentage of the bar: (x − barStart) × 100 / seekBarWidth, clamped. With
     * bar start 148 and width 680, x 488 gives 50, and x 100 gives a negative value that becomes
     * 0.
     */
    private fun seekToX(seekBarX: Float) {
        var progressF: Float = (seekBarX - (padding * 2.0f + durationTextWidth)) * 100 / seekBarWidth
        if (progressF <= 0) {
            progressF = 0.0f
        } else if (progressF >= 100) {
            progressF = 100.0f

        }
        progress = progressF
        invalidate()
        onChangeListener?.seekByFraction(progress)
    }

    /**
     * Converts a millisecond position to a percentage of maxDuration, e.g. 30000 of 120000 gives
     * 25.
     */
    fun setCurrentDuration(durationMiniSec: Int) {
        if (tracking) {
            return
        }
        var progressF: Float = (durationMiniSec * 100) / maxDuration
        if (progressF <= 0) {
            progressF = 0.0f
        } else if (progressF >= 100) {
            progressF = 100.0f
        }

        progress = progressF
        invalidate()
    }



    /**
     * A new length always resets the thumb to the start.
     */
    fun setMaxDuration(newMaxDurationMiniSec: Int) {
        maxDuration = newMaxDurationMiniSec.toFloat()
        progress = 0.0f
        invalidate()
    }

    /**
     * Clamps and redraws without checking tracking and without notifying the listener.
     */
    fun setProgress(progress: Float) {
        var newProgress1 = progress
        if (newProgress1 <= 0) {
            newProgress1 = 0.0f

        } else if (newProgress1 >= 100) {
            newProgress1 = 100.0f

        }
        this.progress = newProgress1
        invalidate()
    }

    /**
     * Same as the Int overload, except that the multiplication by 100 is done in Long before the
     * Float division.
     */
    fun setCurrentDuration(durationMiniSec: Long) {
        if (tracking) {
            return
        }
        var progressF: Float = (durationMiniSec * 100) / maxDuration
        if (progressF <= 0) {
            progressF = 0.0f
        } else if (progressF >= 100) {
            progressF = 100.0f
        }

        progress = progressF
        invalidate()
    }


    companion object {
        /**
         * Returns HH:MM:SS from 3600 s upward and MM:SS below that, with every field zero-padded
         * to two digits. Examples: 3725 gives 01:02:05 and 125 gives 02:05. Hours grow past two
         * digits, so 360000 gives 100:00:00.
         */
        fun formatTime(seconds: Int): String {
            var hoursStr: String
            var minuteStr: String
            var secondStr: String
            if (seconds >= 3600) {
                val h: Int = seconds / 3600
                hoursStr = (h.toString())
                if (hoursStr.length < 2) {
                    hoursStr = "0$hoursStr"
                }
                val mod: Int = seconds % 3600
                val i: Int = mod / 60
                minuteStr = (i.toString())
                if (minuteStr.length < 2) {
                    minuteStr = "0$minuteStr"
                }
                secondStr = ((mod % 60).toString())
                if (secondStr.length < 2) {
                    secondStr = "0$secondStr"
                }
                return hoursStr + ":" + minuteStr + ":" + secondStr
            }
            val mod: Int = seconds % 3600
            val i2: Int = mod / 60
            minuteStr = (i2.toString())
            if (minuteStr.length < 2) {
                minuteStr = "0$minuteStr"
            }
            secondStr = ((mod % 60).toString())
            if (secondStr.length < 2) {
                secondStr = "0$secondStr"
            }
            return minuteStr + ":" + secondStr
        }
    }
}
