/*
 * Draws a pill-shaped progress line: a translucent white track across the whole view, then a
 * left-to-right gradient bar of the current width.
 */
package com.elvivan.galvafen.ui.tab.mine.creation.son

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * Horizontal rounded progress line of a digital-human task row (item_digital_record): a translucent
 * track and a gradient bar filled to [setProgress] percent.
 */
class DigitalLineProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private var progress = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    /** percent is clamped to 0..100. */
    fun setProgress(percent: Float) {
        // Clamped so the bar never spills past the track; for example, 130 is drawn as 100.
        progress = percent.coerceIn(0f, 100f)
        invalidate()
    }

    fun getProgress(): Float = progress

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the full width, so a partial bar shows only the colors from its
        // start; the gradient is rebuilt on each size change.
        barPaint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, 0xFF3750FF.toInt(), 0xFF11C2FF.toInt(), Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Half the height as the corner radius gives fully round ends.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress > 0f) {
            // Example: a width of 200 at progress 40 draws a bar 80 pixels wide.
            rect.set(0f, 0f, width * progress / 100f, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, barPaint)
        }
    }
}
