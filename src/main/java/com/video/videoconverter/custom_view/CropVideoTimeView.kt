/*
 * Draws a video trimming bar: a thumbnail strip with two draggable handles, a dimming mask over
 * the excluded span, time labels above it and an optional playhead with its time below. Handle and
 * playhead positions are stored as percentages (0–100) of the track, which is the view width minus
 * one handleWidth gutter on each side, and are turned into milliseconds through maxTimeMs, so
 * setMax must be called before any time is meaningful. onTouchEvent picks what a touch grabs on
 * ACTION_DOWN, moves it on ACTION_MOVE and, on release, writes start and end times to the hosting
 * VideoExtractFragment and seeks its player. In TRIM mode the span between the handles is kept; in
 * CUT mode that span is dimmed and the outer parts are kept.
 */
package com.video.videoconverter.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.binding.batch.ControllerHolder
import app.delegate.MultiDelegate
import app.dialog.MediaUtils
import com.audio.videoformat.formatchanger.videoconverter.R
import kotlinx.coroutines.Job
import studio.VideoExtractFragment
import video.timeline.OnChangeListener
import video.timeline.TrimMode
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class CropVideoTimeView(context: Context?, attributes: AttributeSet) : View(context, attributes) {

    /**
     * Cast to MultiDelegate, and its host to VideoExtractFragment, in the mode setter and on touch
     * release; any other listener type throws ClassCastException there.
     */
    var onChangeListener: OnChangeListener? = null
    /**
     * Only cancelled here, in onDetachedFromWindow; this view never starts it.
     */
    @JvmField var renderJob: Job? = null

    /**
     * 9/16 = 0.5625; createThumbnail makes each tile this fraction of its height in width.
     */
    val aspectRatio = 9f / 16
    @JvmField val density: Float = this.context.resources.displayMetrics.density
    /**
     * Handle positions as percent of the track; 0 and 100 select the whole clip, and every
     * percent-to-ms conversion is percent * maxTimeMs / 100.
     */
    private var leftPercent = 0f
    private var rightPercent = 100f
    /**
     * Space above the bar where onDraw puts the start, end and selected-duration labels.
     */
    private var barTop = 24f.times(density)


    private var textSize = 9f.times(density)
    private var textSize1 = 12f.times(density)
    /**
     * Space below the bar for the playhead time text; onMeasure adds it to the view height.
     */
    private var wordHeight = textSize + (4 * density)
    private var barHeight = 50f.times(density)
    private var handleWidth = 10f.times(density)
    private var radius = 5f.times(density)
    private var borderWidth = 1.8f.times(density)


    private val handlePaint = Paint()
    private val dimPaint = Paint()
    private val textStyle = Paint()
    private var textBounds = Rect()

    /**
     * Playhead position on the same percent scale as the handles.
     */
    private var currentProgress = 0f

    /**
     * Stays 0 until setMax; with 0, ms-to-percent divisions give NaN or infinity, which is why
     * several paths below test isNaN.
     */
    var maxTimeMs = 0
    var isDisabled = false
    var showCurrentProgress = false
        set(show) {
            field = show
            invalidate()
        }

    /**
     * Switching mode resets the handles: TRIM selects everything, CUT preselects the middle half
     * so there is a span to remove. With maxTimeMs 20000 in CUT mode the fragment gets start 5000
     * and end 15000.
     */
    var trimType: TrimMode = TrimMode.TRIM
        set(typeTrim) {
            field = typeTrim
            if (typeTrim == TrimMode.TRIM) {
                leftPercent = 0f
                rightPercent = 100f
            } else {
                leftPercent = 25f
                rightPercent = 75f
            }
            val listener = onChangeListener
            if (listener != null) {

                val time = rightPercent.times(maxTimeMs).div(100f)

                val fragment = (listener as MultiDelegate).host as VideoExtractFragment
                fragment.playPosition = leftPercent.times(maxTimeMs).div(100f).toInt()
                fragment.audioDuration = time.toInt()
            }
            invalidate()
        }

    private var maskColor = Color.parseColor("#66000000")

    private val timeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.LINEAR_TEXT_FLAG)

    private var isDraggingLeft = false
    private var isDraggingRight = false
    private var isDraggingProgress = false

    private var touchDownX = 0f


    private var accentColor = this.context.resources.getColor(R.color.colorAccent)

    /**
     * onDraw reads thumbnail while holding this lock, so code that replaces or recycles the bitmap
     * should hold it too.
     */
    val lock = Any()

    /**
     * Right handle position in pixels; the playhead drag in TRIM mode uses it as its upper limit.
     * onMeasure, onDraw and the right-handle drag each refresh it.
     */
    private var rightPx = 100f


    var thumbnail: Bitmap? = null


    /**
     * Builds a new Path on every read: a handleWidth by barHeight outline whose left corners are
     * cut in by radius and then closed with quarter arcs.
     */
    private val controlLeftPath: Path
        get() {
            val path = Path()
            val mHalfHandleWidth = handleWidth
            path.moveTo(mHalfHandleWidth, 0f)
            path.lineTo(mHalfHandleWidth, barHeight)
            path.lineTo(radius, barHeight)
            path.lineTo(radius, barHeight - radius)
            path.lineTo(0f, barHeight - radius)
            path.lineTo(0f, radius)
            path.lineTo(radius, radius)
            path.lineTo(radius, 0f)
            path.lineTo(mHalfHandleWidth, 0f)

            val fRect = RectF()
            path.moveTo(radius, radius)
            // Kotlin indexed assignment calls RectF.set(left, top, right, bottom), giving a
            // 2*radius square in the top-left corner for the arc.
            fRect[0f, 0f, 2 * radius] = 2 * radius
            path.arcTo(fRect, -90f, -90f)

            path.moveTo(handleWidth - radius, barHeight - radius)
            fRect[0f, barHeight - 2 * radius, 2 * radius] = barHeight
            path.arcTo(fRect, 90f, 90f)
            path.close()

            return path
        }

    /**
     * Gets a fresh left outline and rotates it 180° about the handle's centre, so the rounded
     * corners end up on the right side.
     */
    private val controlRightPath: Path
        get() {
            val path = this.controlLeftPath
            val matrix = Matrix()
            matrix.postRotate(180f, this.handleWidth / 2f, this.barHeight / 2f)
            path.transform(matrix)
            return path
        }

    init {
        handlePaint.isAntiAlias = true
        handlePaint.style = Paint.Style.FILL
        handlePaint.color = accentColor

        dimPaint.isAntiAlias = true
        dimPaint.style = Paint.Style.FILL
        dimPaint.color = maskColor

        textStyle.color = Color.WHITE
        textStyle.isAntiAlias = true
        textStyle.style = Paint.Style.FILL
        textStyle.textSize = textSize1

        timeTextPaint.textSize = textSize
        timeTextPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {

        synchronized(lock) {

            val thumbnail = this.thumbnail
            if (thumbnail != null) {
                // The strip starts at x = handleWidth so it lines up with the start of the track.
                canvas.drawBitmap(thumbnail, handleWidth, barTop, null)
            }
        }



        if (!isDisabled && trimType == TrimMode.TRIM) {

            // Recomputed from rightPercent on each TRIM frame so the playhead limit follows the
            // handle.
            rightPx = (width.toFloat().minus(handleWidth)).times(rightPercent.div(100f))
            // TRIM: dims from track start to the left handle. With width 1000 px, handleWidth 30
            // px and leftPercent 25, the track is 940 px and the mask runs from x 30 to 265.
            canvas.drawRect(
                handleWidth,
                barTop,
                handleWidth + (leftPercent.times((width.toFloat().minus(2.times(handleWidth))))).div(
                    100f
                ), barTop + barHeight, dimPaint

            )
        }
        if (!isDisabled && trimType == TrimMode.TRIM)
            // TRIM: dims from the right handle to the end of the track.
            canvas.drawRect(
                handleWidth + (rightPercent.times((width.toFloat().minus(2.times(handleWidth)))))
                    .div(
                        100f
                    ), barTop + 0f, width - handleWidth, barTop + barHeight, dimPaint

            )


        if (!isDisabled && trimType == TrimMode.CUT)
            // CUT: dims the span between the handles, which is the part to be removed.
            canvas.drawRect(
                handleWidth + ((leftPercent.div(100f)).times((width.toFloat().minus(2.times(handleWidth))))),
                barTop,
                handleWidth + (
                        (rightPercent.div(100f)).times((width.toFloat().minus(2.times(handleWidth))))),
                barTop + barHeight, dimPaint

            )


        // Playhead: a borderWidth-wide white line at currentProgress with its time centred beneath
        // the bar.
        if (showCurrentProgress) {
            val progress = currentProgress.div(100f)
            val xPos =
                handleWidth + (canvas.width.toFloat().minus(handleWidth.times(2f))).times(progress)

            val positionWhitePaint = Paint()
            positionWhitePaint.color = Color.WHITE
            canvas.drawRect(
                xPos - borderWidth / 2f,
                barTop,
                xPos + borderWidth / 2f,
                barHeight + barTop,
                positionWhitePaint
            )

            val convertedText =
                MediaUtils.formatMillis(currentProgress.times(maxTimeMs).div(100f).toLong())!!

            timeTextPaint.getTextBounds(convertedText, 0, convertedText.length, textBounds)

            // The baseline sits in the wordHeight band under the bar, 2 px above its bottom.
            canvas.drawText(
                convertedText,
                xPos - (textBounds.width() / 2f),
                barHeight + barTop + wordHeight - 2,
                timeTextPaint
            )


        }

        // Border strips 2*borderWidth thick along top and bottom: in TRIM they join the two
        // handles; in CUT they cover the two kept outer segments and add vertical edges at both
        // track ends.
        if (!isDisabled) {
            val leftX = (leftPercent.div(100f)) * (width.toFloat().minus(handleWidth * 2f)) + handleWidth
            val rightX = (rightPercent.div(100f)) * (width.toFloat().minus(handleWidth * 2f)) + handleWidth

            if (trimType == TrimMode.TRIM) {
                canvas.drawRect(
                    leftX,
                    barTop,
                    rightX,
                    barTop + (borderWidth * 2), handlePaint
                )
                canvas.drawRect(
                    leftX,
                    barTop + barHeight - (borderWidth * 2),
                    rightX,
                    barTop + barHeight,
                    handlePaint
                )
            } else {
                canvas.drawRect(
                    handleWidth,
                    barTop,
                    leftX,
                    barTop + (borderWidth * 2), handlePaint
                )
                canvas.drawRect(
                    handleWidth,
                    barTop + barHeight - (borderWidth * 2),
                    leftX,
                    barTop + barHeight,
                    handlePaint
                )
                // Vertical edge centred on the track start, 2*borderWidth wide.
                canvas.drawRect(
                    handleWidth - borderWidth,
                    barTop,
                    handleWidth + borderWidth,
                    barTop + barHeight, handlePaint
                )
                canvas.drawRect(
                    rightX,
                    barTop,
                    width - handleWidth,
                    barTop + (borderWidth * 2), handlePaint
                )
                canvas.drawRect(
                    rightX,
                    barTop + barHeight - (borderWidth * 2),
                    width - handleWidth,
                    barTop + barHeight,
                    handlePaint
                )
                canvas.drawRect(
                    width - handleWidth - borderWidth,
                    barTop,
                    (width - handleWidth + borderWidth),
                    barTop + barHeight,
                    handlePaint
                )
            }
        }

        // Each handle is a circle of radius handleWidth centred on the bar's middle plus a
        // full-height bar; x uses the same formula as the border code above.
        if (!isDisabled) {
            val leftX = (width.toFloat().minus(handleWidth * 2f)) * leftPercent / 100f + handleWidth
            canvas.drawCircle(
                leftX,
                barTop + barHeight / 2f,
                handleWidth,
                handlePaint
            )

            canvas.drawRect(
                leftX - borderWidth,
                barTop,
                leftX + borderWidth,
                barTop + barHeight,
                handlePaint
            )

        }


        if (!isDisabled) {
            val rightX = (width.toFloat().minus(handleWidth * 2f)) * rightPercent / 100f + handleWidth

            canvas.drawCircle(
                rightX,
                barTop + (barHeight / 2),
                handleWidth,
                handlePaint
            )
            canvas.drawRect(
                rightX - borderWidth,
                barTop,
                rightX + borderWidth,
                barTop + barHeight,
                handlePaint
            )

        }

        // Skips all labels if either product is NaN, which happens once a percent has become NaN
        // from a division by a zero maxTimeMs.
        val startValue = (((leftPercent) * (maxTimeMs)) / (100f))
        val endValue = (((maxTimeMs) * (rightPercent)) / (100f))
        if (!startValue.isNaN() && !endValue.isNaN()) {
            val seekBoundsTime = MediaUtils.formatSeconds((startValue / 1000f).roundToInt())
            val seekBoundsTime1 = MediaUtils.formatSeconds((endValue / 1000f).roundToInt())
            // CUT keeps what lies outside the handles. With maxTimeMs 60000 and handles at 10% and
            // 40%, start is 6000 and end 24000, so TRIM shows 18000 ms and CUT shows 60000 - 24000
            // + 6000 = 42000 ms.
            val selectedValue = if (trimType == TrimMode.TRIM) endValue - startValue else maxTimeMs - endValue + startValue
            val selectedTime = MediaUtils.formatSeconds((selectedValue / 1000f).roundToInt())

            val paint: Paint = textStyle
            // The selected duration is centred at the top only when enabled; the start label is at
            // the left edge and the end label is right-aligned 10 px from the edge.
            if (!isDisabled) {
                val selectedBounds = Rect()
                paint.getTextBounds(selectedTime, 0, selectedTime.length, selectedBounds)
                val centerX = (width / 2f) - selectedBounds.width().toFloat() / 2
                canvas.drawText(selectedTime, centerX, (4 * density) + measureTextHeight(paint, selectedTime), paint)
            }
            canvas.drawText(seekBoundsTime, 0f, (density * 4) + measureTextHeight(paint, seekBoundsTime), paint)
            val endBounds = Rect()
            paint.getTextBounds(seekBoundsTime1, 0, seekBoundsTime1.length, endBounds)
            // The baseline uses the start label's height, so both bound labels sit on the same
            // line.
            canvas.drawText(
                seekBoundsTime1,
                ((width.toFloat() - endBounds.width()) - 10f),
                (4 * density) + measureTextHeight(paint, seekBoundsTime),
                paint
            )

        }
    }

    fun getCurrentProgress(): Float {
        return currentProgress
    }

    fun setCurrentProgress(current: Float) {
        currentProgress = current
        invalidate()
    }

    /**
     * Rescales every time shown or sent; handles are not moved, so their stored percents now map
     * to new times.
     */
    fun setMax(timeMSec: Int) {
        this.maxTimeMs = timeMSec
        invalidate()
    }

    /**
     * When disabled, masks, borders, handles and the duration are not drawn and onTouchEvent
     * returns false; the thumbnail and bound labels still draw.
     */
    fun setDisableSeek(disable: Boolean) {
        isDisabled = disable
        invalidate()
    }

    /**
     * Width comes from the spec's size; height is always barTop + barHeight + wordHeight, whatever
     * the parent asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        rightPx = widthSize - handleWidth
        val desiredHeight = ((barTop + barHeight + wordHeight).toInt())
        setMeasuredDimension(widthSize, desiredHeight)
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isDisabled)
            return false

        if (event?.action == MotionEvent.ACTION_DOWN) {

            val leftThumb = (width - handleWidth * 2) * leftPercent / 100 + handleWidth
            val rightThumb = (width - 2 * handleWidth) * rightPercent / 100 + handleWidth

            // A touch within handleWidth of the left handle grabs it. If the right handle is also
            // in reach, the right one wins only when it is strictly closer: left 100, right 120,
            // handleWidth 30, touch at 112 gives 8 < 12, so right.
            if (event.x + handleWidth >= leftThumb && event.x - handleWidth <= leftThumb) { //pressed at left
                if (event.x - handleWidth <= rightThumb && event.x + handleWidth >= rightThumb && (rightThumb - event.x) < event.x - leftThumb) { // more near right
                    isDraggingLeft = false
                    isDraggingRight = true
                    isDraggingProgress = false
                } else {// more near left
                    isDraggingLeft = true
                    isDraggingRight = false
                    isDraggingProgress = false
                }
            } else if (event.x - handleWidth <= rightThumb && event.x + handleWidth >= rightThumb) { // pressed at right
                isDraggingLeft = false
                isDraggingRight = true
                isDraggingProgress = false
            } else {
                isDraggingLeft = false
                isDraggingRight = false
                isDraggingProgress = true
            }

        } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {

            // Releasing the left handle stores the start time, seeks to it in TRIM or to 0 in CUT,
            // updates the controller view's buffered position and moves the playhead to the left handle.
            if (isDraggingLeft) {
                val pos = (leftPercent * maxTimeMs) / 100

                if (!pos.isNaN()) {
                    val listener = onChangeListener
                    if (listener != null) {
                        val fragment = (listener as MultiDelegate).host as VideoExtractFragment
                        fragment.playPosition = pos.roundToInt()
                        if (fragment.trimMode == TrimMode.TRIM) {
                            fragment.playerController?.seekTo(pos.toLong())
                        } else {
                            fragment.playerController?.seekTo(0L)
                        }
                        val videoBufferLength = pos.roundToLong()
                        val videoController = (fragment.binding as ControllerHolder).videoControllerView
                        videoController.bufferedDuration = videoBufferLength
                        videoController.invalidate()
                    }
                    currentProgress = leftPercent
                }


            } else if (isDraggingRight) {//right
                // Releasing the right handle stores the end time, seeks to 2 s before it, then
                // seeks again to the start read from the fragment's binding (TRIM) or to 0 (CUT).
                val posEnd = (rightPercent * maxTimeMs) / 100

                if (!posEnd.isNaN()) {
                    val listener = onChangeListener
                    if (listener != null) {
                        val fragment = (listener as MultiDelegate).host as VideoExtractFragment
                        fragment.audioDuration = posEnd.roundToInt()
                        fragment.playerController?.seekTo(posEnd.toLong() - 2000)
                        if (fragment.trimMode == TrimMode.TRIM) {
                            fragment.playerController?.seekTo((fragment.binding as ControllerHolder).cropTimeView.leftProgress)
                        } else {
                            fragment.playerController?.seekTo(0L)
                        }
                    }
                    currentProgress = leftPercent
                }


            } else if (isDraggingProgress) {
                // Releasing the playhead seeks the player to its time; isDraggingProgress stays
                // set until the next ACTION_DOWN.
                val pos = (currentProgress * maxTimeMs) / 100

                if (!pos.isNaN()) {
                    val listener = onChangeListener
                    if (listener != null) {
                        ((listener as MultiDelegate).host as VideoExtractFragment).playerController?.seekTo(pos.toLong())
                    }
                }
            }

            isDraggingLeft = false
            isDraggingRight = false
        }

        if (isDraggingLeft) {
            if (event?.action == MotionEvent.ACTION_MOVE) {

                // Subtracts the view's x position in its parent from the pointer's raw screen x.
                val leftPx = event.rawX - x



                // Proceeds when the pointer is at or before 0 or the gap stays at least 1 s;
                // otherwise the else branch snaps the handle to 1 s before the right one.
                if (leftPx <= 0 || !isBelowMinRange(leftPx, true)) {
                    if (touchDownX != leftPx) {

                        touchDownX = leftPx
                        // Keeps the handle at or after the track start.
                        if (leftPx <= handleWidth) {
                            touchDownX = handleWidth
                        }

                        val value = (touchDownX - handleWidth)
                        val divider = (width - handleWidth * 2)

                        // Pixels to percent: width 1000, handleWidth 30, touchDownX 265 gives 235
                        // * 100 / 940 = 25.
                        leftPercent = value * 100 / divider
                        val endValue = (rightPercent * maxTimeMs) / 100

                        // With maxTimeMs 10000 and the right handle at 50% (5000 ms), a left value
                        // of 45% (4500 ms) is a 500 ms gap, so it becomes (5000 - 1000) * 100 /
                        // 10000 = 40%.
                        if ((endValue - (leftPercent * maxTimeMs / 100)) < 1000f) { //min range 1s
                            leftPercent = (endValue - 1000) * 100 / maxTimeMs
                        }

                        try {
                            var leftValue = (((leftPercent) * (maxTimeMs)) / (100f))
                            if (leftValue.isNaN()) {

                                leftPercent = 0f
                                leftValue = 0f
                            }
                            (onChangeListener as MultiDelegate?)?.updateVideoBufferSeekBar(leftValue)


                        } catch (ex: Exception) {
                            // Any exception resets the handle to the clip start.
                            leftPercent = 0f
                            (onChangeListener as MultiDelegate?)?.updateVideoBufferSeekBar(0f)

                        }

                        invalidate()
                    }
                } else {
                    // Snap: left is placed exactly 1 s before the right handle, and the result is
                    // reported to the listener.
                    val value = (rightPercent * maxTimeMs) / 100f
                    leftPercent = (value - 1000) * 100 / maxTimeMs
                    touchDownX = (width.toFloat() - handleWidth) * leftPercent / 100f
                    (onChangeListener as MultiDelegate?)?.updateVideoBufferSeekBar(value - 1000)

                    invalidate()
                }
            }
        } else if (isDraggingRight) {

            if (event?.action == MotionEvent.ACTION_MOVE) {

                var xPos = event.rawX - x
                var snapToMin = false
                // Keeps the right handle at or before the track end; a position within 1 s of the
                // left handle snaps instead.
                if (xPos >= width - handleWidth) {
                    xPos = width - handleWidth
                } else if (isBelowMinRange(xPos, false)) {
                    snapToMin = true
                }

                if (snapToMin) {
                    val value = (leftPercent * maxTimeMs) / 100f

                    // Right = left + 1 s: maxTimeMs 10000 and left 40% (4000 ms) give 5000 ms,
                    // which is 50%.
                    rightPercent = (value + 1000) * 100 / maxTimeMs


                    rightPx = (width - handleWidth) * rightPercent / 100

                    var value1 = (((rightPercent) * (maxTimeMs)) / (100f))
                    // NaN only arises with maxTimeMs 0; the handle then falls back to the track
                    // end.
                    if (value1.isNaN()) {
                        rightPercent = 100f
                        value1 = maxTimeMs.toFloat()
                    }

                    (onChangeListener as MultiDelegate?)?.updateSeekPosition(value1)

                    invalidate()
                    return true
                }
                // Recomputes only when the pointer actually moved since the last event.
                if (rightPx != xPos) {
                    rightPx = xPos
                    rightPercent = ((xPos - handleWidth) * 100 / (width - handleWidth * 2))

                    val startValue = (leftPercent * maxTimeMs) / 100f + 1000

                    // Second 1 s guard, since the pixel test above and this percent result can
                    // differ slightly.
                    if (startValue > ((rightPercent * maxTimeMs) / 100f)) { // min range 1s
                        rightPercent = startValue * 100 / maxTimeMs

                    }


                    var value1 = (((rightPercent) * (maxTimeMs)) / (100f))

                    if (value1.isNaN()) {
                        rightPercent = 100f
                        value1 = maxTimeMs.toFloat()
                    }
                    (onChangeListener as MultiDelegate?)?.updateSeekPosition(value1)

                    invalidate()
                    return true
                }
            }
        } else if (isDraggingProgress)
            // TRIM: the playhead stays at touchDownX (the left handle's last dragged pixel) when
            // the pointer is before 0, before touchDownX or past rightPx, and follows it
            // otherwise. CUT: it jumps to the track start when the pointer is at or before 0 or
            // inside the removed span between the two handles.
            if (event?.action == MotionEvent.ACTION_MOVE) {
                val visualX = event.rawX - x
                val progPx =
                    if (trimType == TrimMode.TRIM) {

                        if (visualX <= 0 || visualX <= touchDownX || visualX >= rightPx)
                            touchDownX
                        else
                            visualX
                    } else {
                        val leftHandlePx = handleWidth + (width - handleWidth * 2) * leftPercent / 100f
                        val rightHandlePx = handleWidth + (width - handleWidth * 2) * rightPercent / 100f
                        if (visualX <= 0)
                            handleWidth
                        else if (visualX <= rightHandlePx && leftHandlePx <= visualX)
                            handleWidth
                        else
                            visualX

                    }
                // Positions before the track start are clamped to it, then converted to percent of
                // the track.
                currentProgress =
                    ((if (progPx < handleWidth) handleWidth else progPx) - handleWidth) * 100 / (width.toFloat() - (handleWidth * 2))


                val listener = onChangeListener
                if (listener != null) {
                    ((listener as MultiDelegate).host as VideoExtractFragment).playerController?.playWhenReady = false
                }
                showCurrentProgress = true
            }

        // Consuming every event while enabled keeps the MOVE and UP events of a gesture coming to
        // this view.
        return true
    }

    override fun onDetachedFromWindow() {

        // Cancels the render job before the view leaves the window.
        renderJob?.cancel()
        super.onDetachedFromWindow()
    }

    // true when a handle at progressPx would leave less than 1s between the two handles
    fun isBelowMinRange(progressPx: Float, isLeftHandle: Boolean): Boolean {
        val xPos = progressPx - handleWidth
        // Same pixel-to-percent conversion as the drag code; the gap is then measured in ms
        // against the other handle.
        val progress = xPos * 100 / (width - handleWidth * 2)

        val timeMs = maxTimeMs.toFloat()

        if (isLeftHandle) {

            if (!(timeMs * rightPercent / 100 - progress * timeMs / 100 < 1000f)) {//min range 1s
                return false
            }
        } else {

            if (!(timeMs * progress / 100 - leftPercent * timeMs / 100 < 1000f)) {//min range 1s
                return false
            }
        }
        return true
    }

    /**
     * Left handle time in ms, truncated toward zero.
     */
    val leftProgress: Long
        get() = leftPercent.times(maxTimeMs).div(100f).toLong()

    companion object {

        // Makes one strip tile 50 dp tall and 9/16 of that wide. The source is scaled by the
        // larger of the two fit ratios so it covers the tile, then centred on black and cropped.
        // At density 2 the tile is 56x100; a 1920x1080 frame scales by max(0.029, 0.093) to about
        // 178x100 and is drawn at x -61.
        fun createThumbnail(view: CropVideoTimeView, bitmap: Bitmap): Bitmap {

            val aspectRatio = view.aspectRatio

            val width = view.context.resources.displayMetrics.density.times(50).toInt()
            val height = width
            if (bitmap.width < width) {

                bitmap.height
            }

            val scaledWidth = aspectRatio.times(width)
            val scaledHeight = height

            var finalBitmap: Bitmap? = null
            try {
                max(scaledWidth / bitmap.width, scaledHeight.toFloat() / bitmap.height)

                val newW = scaledWidth.roundToInt()
                val newH = scaledHeight.toFloat().roundToInt()

                val scaleX = newW / bitmap.width.toFloat()
                val scaleY = newH / bitmap.height.toFloat()
                val scaleRatio = max(scaleX, scaleY)
                val matrix = Matrix()

                matrix.postScale(scaleRatio, scaleRatio)
                finalBitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width, bitmap.height, matrix, false
                )
                // The source bitmap is recycled here, so the caller must not use it afterwards.
                bitmap.recycle()
            } catch (ex: Exception) {
                ex.printStackTrace()
                finalBitmap = null
            }

            // If scaling threw, finalBitmap is null and this dereference throws
            // NullPointerException.
            finalBitmap!!.width
            finalBitmap.height
            val result =
                Bitmap.createBitmap(
                    scaledWidth.toInt(),
                    scaledHeight,
                    Bitmap.Config.ARGB_8888
                )
            val canvas = Canvas(result)

            canvas.drawARGB(255, 0, 0, 0)
            canvas.drawBitmap(
                finalBitmap,
                (scaledWidth.toInt() - finalBitmap.width) / 2f,
                (scaledHeight - finalBitmap.height) / 2f,
                null
            )

            return result
        }

        // Height of the tight glyph bounds of sampleText, used above to push label baselines below
        // the top edge.
        fun measureTextHeight(textPaint: Paint, sampleText: String): Float {
            val bounds = Rect()
            textPaint.getTextBounds(sampleText, 0, sampleText.length, bounds)
            return bounds.height().toFloat()
        }
    }
}
