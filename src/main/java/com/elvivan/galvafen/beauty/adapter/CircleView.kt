/*
 * Draws a filled color swatch circle that shows a dark ring inside its edge when selected; callers
 * set the color and the selection, and each setter schedules a redraw.
 */
package com.elvivan.galvafen.beauty.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var circlePaint: Paint
    private var blackCirclePaint: Paint
    private var selected = false

    init {
        circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL
        blackCirclePaint = Paint()
        blackCirclePaint.isAntiAlias = true
        blackCirclePaint.style = Paint.Style.FILL
        blackCirclePaint.color = Color.parseColor("#1B1C21")
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radius comes from the width alone, so a view that is not square still gets a circle
        // sized by its width.
        canvas?.drawCircle(
            (width / 2).toFloat(), (height / 2).toFloat(),
            (width / 2).toFloat(), circlePaint
        )
        if (selected) {
            // When selected, the dark disc and a smaller colored disc drawn on top leave a 7px
            // dark ring; for width 60 the radii are 30, 25 and 18, so the ring spans 18 to 25 px
            // from the centre.
            canvas?.drawCircle(
                (width / 2).toFloat(), (height / 2).toFloat(),
                (width / 2 - 5).toFloat(), blackCirclePaint
            )
            canvas?.drawCircle(
                (width / 2).toFloat(), (height / 2).toFloat(),
                (width / 2 - 12).toFloat(), circlePaint
            )
        }
    }

    fun setCircleColor(color: String) {
        if (color == "#000000") {
            circlePaint.color = Color.parseColor("#333333")
        } else {
            circlePaint.color = Color.parseColor(color)
        }
        postInvalidate()
    }

    fun setSel(sel: Boolean) {
        this.selected = sel
        postInvalidate()
    }

}
