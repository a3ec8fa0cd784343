/*
 * Draws a rounded-rectangle outline with a semi-transparent white stroke. Over it, a blue
 * horizontal gradient stroke traces the border in proportion to progress. onSizeChanged rebuilds
 * the gradient and the border path and loads the path into pathMeasure. onDraw then cuts a segment
 * of that measured length, so drawing before the first size change measures an empty path and
 * shows no progress.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 圆角矩形进度条：半透明白色轮廓 + 随 [progress] 描绘的线性渐变描边。
 */
class DigitalRoundProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    /**
     * Values are clamped to 0..100 and each set triggers a redraw. For example, 150 is stored as
     * 100 and -5 is stored as 0.
     */
    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    /**
     * Stroke width and corner radius are given in dp and converted to pixels with the screen
     * density.
     */
    private val density = context.resources.displayMetrics.density
    private val strokeWidth = 4f * density
    private val cornerRadius = 16f * density

    private val startColor = 0xFF3750FF.toInt()
    private val endColor = 0xFF11C2FF.toInt()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@DigitalRoundProgressBar.strokeWidth
        color = 0x80FFFFFF.toInt()
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@DigitalRoundProgressBar.strokeWidth
    }

    private val borderPath = Path()
    private val pathMeasure = PathMeasure()
    private val progressPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs across the view's width, so it must be rebuilt whenever the size
        // changes.
        progressPaint.shader = LinearGradient(
            0f, 0f, w.toFloat(), 0f, startColor, endColor, Shader.TileMode.CLAMP,
        )
        buildRoundRectPath(w, h)
    }

    /**
     * The path is inset by half the stroke width so the stroke stays inside the view bounds. It
     * starts just after the top-left corner and runs clockwise, which makes progress grow from
     * there along the top edge.
     */
    fun buildRoundRectPath(w: Int, h: Int) {
        borderPath.reset()
        val inset = strokeWidth / 2f
        val right = w - inset
        val bottom = h - inset
        val rx = cornerRadius
        borderPath.moveTo(inset + rx, inset)
        borderPath.lineTo(right - rx, inset)
        borderPath.arcTo(right - 2 * rx, inset, right, inset + 2 * rx, -90f, 90f, false)
        borderPath.lineTo(right, bottom - rx)
        borderPath.arcTo(right - 2 * rx, bottom - 2 * rx, right, bottom, 0f, 90f, false)
        borderPath.lineTo(inset + rx, bottom)
        borderPath.arcTo(inset, bottom - 2 * rx, inset + 2 * rx, bottom, 90f, 90f, false)
        borderPath.lineTo(inset, inset + rx)
        borderPath.arcTo(inset, inset, inset + 2 * rx, inset + 2 * rx, 180f, 90f, false)
        borderPath.close()
        // forceClosed is false, but close() already closes the path, so the measured length covers
        // the whole perimeter.
        pathMeasure.setPath(borderPath, false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(borderPath, backgroundPaint)
        if (progress > 0f) {
            val len = pathMeasure.length
            progressPath.reset()
            // For example, with a perimeter of 400 px and progress 25, the segment covers the
            // first 100 px. Passing true starts the segment with a moveTo.
            pathMeasure.getSegment(0f, len * progress / 100f, progressPath, true)
            canvas.drawPath(progressPath, progressPaint)
        }
    }
}
