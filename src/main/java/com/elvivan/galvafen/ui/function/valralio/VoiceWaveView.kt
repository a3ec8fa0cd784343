/*
 * Draws a fixed waveform. onDraw fits as many 3dp bars with 3dp gaps as the width allows and sets
 * each bar's height from a sine formula of its index, between a quarter of and the full available
 * half-height. Each bar whose center lies within the played fraction of the width is painted with
 * playedPaint. setPlayedRatio() is the only input: it clamps the ratio and redraws.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs
import kotlin.math.sin

/**
 * Waveform strip of the voice-clone screen (DigitalVoiceMakingActivity): a row of rounded bars,
 * the part already played ([setPlayedRatio], 0..1) drawn highlighted.
 */
class VoiceWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private var playedRatio = 0f
    private val density = context.resources.displayMetrics.density
    private val barWidth = 3f * density
    private val barGap = 3f * density

    private val idlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x66FFFFFF
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF11C2FF.toInt()
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    fun setPlayedRatio(ratio: Float) {
        playedRatio = ratio.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Width plus one gap, divided by one bar-plus-gap step. At density 2 (6px bars and gaps),
        // a width of 100 gives (100+6)/12 = 8 bars.
        val count = ((width + barGap) / (barWidth + barGap)).toInt()
        if (count <= 0) return
        val centerY = height / 2f
        // Leaves a margin of one bar width above and below, which covers the round caps that reach
        // half a stroke past each end.
        val maxHalf = height / 2f - barWidth
        for (i in 0 until count) {
            // x is the bar's center, so the first bar's left edge sits at 0.
            val x = i * (barWidth + barGap) + barWidth / 2f
            // A fixed pseudo-wave, so the same width always draws the same shape.
            val half = (0.25f + 0.75f * abs(sin(i * 0.7f) * sin(i * 0.23f + 1f))) * maxHalf
            // Compares the bar center as a fraction of the width. With width 100 and ratio 0.5,
            // bars centered at 50 or less are highlighted. A ratio of 0 highlights none, since
            // every x is above 0, and a ratio of 1 highlights all.
            val paint = if (x / width <= playedRatio) playedPaint else idlePaint
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
        }
    }
}
