// Stand-in for SmartViewPager2Adapter (com.smart.adapter, lihangleo2), not served by any registry:
// a line page indicator: a track with the current page's segment highlighted.
package com.smart.adapter.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LineIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs),
    BaseIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var totalCount = 0
    private var currentIndex = 0

    override fun setTotalCount(totalCount: Int) {
        this.totalCount = totalCount
        invalidate()
    }

    override fun setCurrentIndex(currentIndex: Int) {
        this.currentIndex = currentIndex
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalCount <= 0) return
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        val segment = width.toFloat() / totalCount
        paint.color = Color.DKGRAY
        canvas.drawRect(segment * currentIndex, 0f, segment * (currentIndex + 1), height.toFloat(), paint)
    }
}
