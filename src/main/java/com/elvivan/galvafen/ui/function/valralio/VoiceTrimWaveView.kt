/*
 * Draws a fixed pseudo waveform of bars, overlays a selection frame with two draggable handles,
 * and reports range changes through onTrimChange. The start, end, played and max-span ratios are
 * shared by drawing, touch handling and the setters. A touch down picks the handle to drag. Each
 * move maps x back to a ratio and routes it through setStart or setEnd, which enforce the span
 * limits, redraw and fire the callback. Bars are highlighted only between the selection start and
 * the played position.
 */
package com.elvivan.galvafen.ui.function.valralio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import com.elvivan.galvafen.ui.function.valralio.DpUtils

/**
 * 音频波形裁剪视图：模拟波形 + 起止把手拖动选区。
 *
 * 交互：拖动两端把手分别调整起点/终点；
 * 选区宽度不超过 maxSpanRatio，且不小于 MIN_SPAN_RATIO。
 */
class VoiceTrimWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** 起点占总时长的比例 0~1 */
    var startRatio: Float = 0f; private set
    /** 终点占总时长的比例 0~1 */
    var endRatio: Float = 1f; private set

    /**
     * 可编辑区宽度上限比例。
     */
    var maxSpanRatio: Float = 1f
        set(value) {
            // The end moves while the start stays put. Example: start 0.5, end 1 and a new limit
            // of 0.3 give end 0.8.
            field = value.coerceIn(MIN_SPAN_RATIO, 1f)
            // 若当前 wide 超出新上限，收缩到上限
            if (endRatio - startRatio > field) {
                endRatio = (startRatio + field).coerceAtMost(1f)
                invalidate()
            }
        }

    /** 播放头进度比例 0~1 */
    var playedRatio: Float = 0f
        set(value) { field = value.coerceIn(0f, 1f); invalidate() }

    /** 拖动选区变化回调（start, end） */
    var onTrimChange: ((Float, Float) -> Unit)? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private val path = Path()
    // 模拟波形高度，构造时按固定公式生成
    private val barHeights: IntArray = IntArray(BAR_COUNT) { i ->
        val seed = abs(sin(i * 1.3) + cos(i * 0.7)); ((seed / 2 * 18).toInt() + 4).coerceAtMost(22)
    }

    private val barWidth = DpUtils.dp(2f)
    private val barRadius = DpUtils.dp(1f)
    private val handleWidth = DpUtils.dp(18f)
    private val maskCornerRadius = DpUtils.dp(6f)
    private val borderWidth = DpUtils.dp(2f)
    private val selectionHeight = DpUtils.dp(50f)
    private val handleBarWidth = DpUtils.dp(2f)
    private val handleBarHeight = DpUtils.dp(10f)
    private val handleBarRadius = DpUtils.dp(1f)
    /**
     * Hit radius in pixels around a handle centre, measured along x only.
     */
    private val touchSlop = DpUtils.dp(20f)

    /**
     * Handle centres travel from handleWidth/2 to width - handleWidth/2, so a handle at ratio 0 or
     * 1 stays fully inside the view.
     */
    private val trackLeft get() = handleWidth / 2f
    /**
     * The floor of 1 keeps the division in ACTION_MOVE finite when the view is narrower than one
     * handle.
     */
    private val trackWidth get() = (width - handleWidth).coerceAtLeast(1f)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat(); val h = height.toFloat()
        if (w <= 0f) return
        // 波形条
        val gap = (w - barWidth) / (BAR_COUNT - 1)
        for (i in 0 until BAR_COUNT) {
            val barH = DpUtils.dp(barHeights[i].toFloat())
            val left = i * gap
            val top = (h - barH) / 2f
            rect.set(left, top, left + barWidth, top + barH)
            // This is the bar centre as a fraction of the whole, e.g. bar 0 gives 0.5/60 ≈ 0.008.
            val ratio = (i + 0.5f) / BAR_COUNT
            paint.color = if (ratio <= playedRatio && startRatio <= ratio) 0xFF00EAFF.toInt() else 0xFF77848E.toInt()
            canvas.drawRoundRect(rect, barRadius, barRadius, paint)
        }
        // 选区：左右把手中心位于 startX / endX，波形轨道为 [handleWidth/2, width-handleWidth/2]
        val startX = trackLeft + startRatio * trackWidth
        val endX = trackLeft + endRatio * trackWidth
        // The frame is centred vertically and clipped to the view if the view is shorter than
        // selectionHeight.
        val selTop = ((h - selectionHeight) / 2f).coerceAtLeast(0f)
        val selBottom = (selTop + selectionHeight).coerceAtMost(h)

        // 上下边框
        paint.color = 0xFFECF7FF.toInt()
        // The top and bottom borders run only between the inner edges of the two handles.
        rect.set(startX + handleWidth / 2f, selTop, endX - handleWidth / 2f, selTop + borderWidth)
        canvas.drawRect(rect, paint)
        rect.set(startX + handleWidth / 2f, selBottom - borderWidth, endX - handleWidth / 2f, selBottom)
        canvas.drawRect(rect, paint)
        // 左把手
        path.reset()
        rect.set(startX - handleWidth / 2f, selTop, startX + handleWidth / 2f, selBottom)
        // The radii are x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the outer (left) corners are rounded.
        path.addRoundRect(rect, floatArrayOf(maskCornerRadius, maskCornerRadius, 0f, 0f, 0f, 0f, maskCornerRadius, maskCornerRadius), Path.Direction.CW)
        canvas.drawPath(path, paint)
        // 右把手
        path.reset()
        rect.set(endX - handleWidth / 2f, selTop, endX + handleWidth / 2f, selBottom)
        // Mirrors the left handle by rounding only the right corners.
        path.addRoundRect(rect, floatArrayOf(0f, 0f, maskCornerRadius, maskCornerRadius, maskCornerRadius, maskCornerRadius, 0f, 0f), Path.Direction.CW)
        canvas.drawPath(path, paint)

        // 把手中间的深色竖线
        paint.color = 0xFF1E1F25.toInt()
        // The grip lines are centred on each handle at the frame's vertical middle.
        val cy = (selTop + selBottom) / 2f
        rect.set(startX - handleBarWidth / 2f, cy - handleBarHeight / 2f, startX + handleBarWidth / 2f, cy + handleBarHeight / 2f)
        canvas.drawRoundRect(rect, handleBarRadius, handleBarRadius, paint)
        rect.set(endX - handleBarWidth / 2f, cy - handleBarHeight / 2f, endX + handleBarWidth / 2f, cy + handleBarHeight / 2f)
        canvas.drawRoundRect(rect, handleBarRadius, handleBarRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val curStart = trackLeft + startRatio * trackWidth
                val curEnd = trackLeft + endRatio * trackWidth
                val dStart = abs(x - curStart); val dEnd = abs(x - curEnd)
                // 按距离选中更近的把手；都未命中则不处理
                val target = if (dStart <= touchSlop && dStart <= dEnd) 1 else if (dEnd <= touchSlop) 2 else 0
                dragTarget = target
                if (target != 0) {
                    // Keeps scrolling parents from taking the gesture mid-drag; this is released
                    // on up or cancel.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
                // Returning false on a miss means this view receives no further events of that
                // gesture.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragTarget == 0) return false
                // This inverts the draw mapping; x = trackLeft gives 0 and x = trackLeft +
                // trackWidth gives 1.
                val ratio = ((x - trackLeft) / trackWidth).coerceIn(0f, 1f)
                if (dragTarget == 1) setStart(ratio) else setEnd(ratio)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragTarget = 0; parent?.requestDisallowInterceptTouchEvent(false); return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 0 means no drag, 1 the start handle, 2 the end handle; only ACTION_DOWN sets a nonzero
     * value.
     */
    private var dragTarget = 0 // 0 none, 1 start, 2 end

    private fun setStart(r: Float) {
        // 起点至少比终点小 MIN_SPAN_RATIO；超出最大跨度时终点跟随
        startRatio = r.coerceIn(0f, (endRatio - MIN_SPAN_RATIO).coerceAtLeast(0f))
        if (endRatio - startRatio > maxSpanRatio) {
            endRatio = (startRatio + maxSpanRatio).coerceAtMost(1f)
        }
        invalidate(); onTrimChange?.invoke(startRatio, endRatio)
    }

    private fun setEnd(r: Float) {
        // 终点至少比起点大 MIN_SPAN_RATIO；超出最大跨度时起点跟随
        endRatio = r.coerceIn((startRatio + MIN_SPAN_RATIO).coerceAtMost(1f), 1f)
        if (endRatio - startRatio > maxSpanRatio) {
            startRatio = (endRatio - maxSpanRatio).coerceAtLeast(0f)
        }
        invalidate(); onTrimChange?.invoke(startRatio, endRatio)
    }

    /** 重置选区 */
    fun resetTrim() { startRatio = 0f; endRatio = minOf(maxSpanRatio, 1f); playedRatio = 0f; invalidate(); onTrimChange?.invoke(startRatio, endRatio) }

    companion object {
        /** 选区最小跨度比例 */
        const val MIN_SPAN_RATIO = 0.02f
        /**
         * Sets both the bar-height table size and the spacing divisor, so it must stay above 1.
         */
        const val BAR_COUNT = 60
    }
}
