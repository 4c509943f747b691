/*
 * Draws a thin horizontal progress bar pinned to the view's bottom edge: a full-width translucent
 * track with a filled part over it whose width is progress percent of the view width. Both shapes
 * are rounded rectangles barHeight tall. Callers pass a percentage through either setProgress
 * overload, which clamps it and redraws.
 */
package com.video.videoconverter.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RenderingProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * 5 dp in pixels; a corner radius of half this gives both strips fully rounded ends.
     */
    val barHeight = 5.times(context.resources.displayMetrics.density)
    private var progress = 0f

    private var backgroundPaint: Paint = Paint().apply {
        this.isAntiAlias = true
        this.color = Color.parseColor("#8012C2E9")
    }

    private var progressPaint: Paint = Paint().apply {
        this.isAntiAlias = true
        this.color = Color.parseColor("#12c2e9")
    }

    override fun onDraw(canvas: Canvas) {

        val backgroundRect = Path().apply {
            addRoundRect(
                RectF(0f, this@RenderingProgressBar.height - barHeight,this@RenderingProgressBar.width.toFloat(),this@RenderingProgressBar.height.toFloat()),
                this@RenderingProgressBar.barHeight / 2,
                this@RenderingProgressBar.barHeight / 2,
                Path.Direction.CW
            )
        }

        canvas.drawPath(backgroundRect, backgroundPaint)

        // The fill ends at width * progress / 100: 600 px wide at 50 gives 300 px; at 0 it has
        // zero width and nothing shows.
        val progressRect = Path().apply {
            addRoundRect(
                RectF(0f, this@RenderingProgressBar.height - barHeight, (this@RenderingProgressBar.width * progress / 100),this@RenderingProgressBar.height.toFloat()),
                this@RenderingProgressBar.barHeight / 2,
                (this@RenderingProgressBar.barHeight.toFloat()) / 2,
                Path.Direction.CW
            )
        }

        canvas.drawPath(progressRect, progressPaint)

    }

    /**
     * Clamps to 0–100, so 150 becomes 100 and -3 becomes 0; the Int overload below applies the
     * same rule.
     */
    fun setProgress(percent: Float) {
        progress =
            if (percent >= 100)
                100f
            else if (percent <= 0)
                0f
            else
                percent
        invalidate()
    }

    fun setProgress(percent: Int) {
        progress =
            if (percent >= 100)
                100f
            else if (percent <= 0)
                0f
            else
                percent.toFloat()
        invalidate()
    }


}
