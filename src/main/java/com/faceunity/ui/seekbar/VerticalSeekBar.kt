/*
 * Turns the AppCompat seek bar vertical by measuring with width and height swapped and drawing on
 * a canvas rotated by -90 degrees, with the bottom as minimum. Touches are handled here rather
 * than in the superclass, and updateProgressFromTouch maps the Y coordinate to progress. Inside a
 * scrolling container a drag starts only after vertical movement passes the touch slop, so the
 * parent can scroll short gestures; elsewhere dragging starts at ACTION_DOWN and parent
 * interception is blocked. After progress changes, onSizeChanged runs again so the superclass lays
 * out the thumb for the new value.
 */
package com.faceunity.ui.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatSeekBar

class VerticalSeekBar : AppCompatSeekBar {

    /**
     * Added to the computed progress, in progress units, only while the touch lies inside the
     * padded track.
     */
    var mTouchProgressOffset: Float = 0.toFloat()
    private var dragging: Boolean = false
    private var touchDownY: Float = 0.toFloat()
    /**
     * Minimum movement in pixels before a touch inside a scrolling container becomes a drag.
     */
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * When true, ACTION_DOWN only records the Y position and the drag decision waits for movement;
     * set via setInScrollingContainer.
     */
    private var inScrollingContainer = false

    /**
     * 禁止父类滑动
     */
    fun disallowParentIntercept() {
        val parent = parent
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        // Reads the slop again from the context passed to this constructor.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    fun startDrag() {
        dragging = true
    }

    fun stopDrag() {
        dragging = false
    }

    fun updateProgressFromTouch(event: MotionEvent) {
        val height = height
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val availableHeight = height - paddingTop - paddingBottom

        val eventY = event.y.toInt()
        // The offset is only applied while the touch lies inside the padded track
        var progressOffset = 0f
        // Bottom of the track maps to 0 and top to 1: with height 200 and padding 10 and 10,
        // available is 180 and y 100 gives (180 - 100 + 10) / 180 = 0.5, so max 100 yields 50; y
        // 195 is below 190 and gives 0, y 5 is above 10 and gives max.
        var progressBarRatio: Float
        if (eventY > height - paddingBottom) {
            progressBarRatio = 0f
        } else if (eventY < paddingTop) {
            progressBarRatio = 1f
        } else {
            progressOffset = mTouchProgressOffset
            progressBarRatio = (availableHeight - eventY + paddingTop).toFloat() / availableHeight.toFloat()
        }
        // toInt truncates, so a ratio of 0.499 with max 100 gives 49.
        val newProgress = (progressOffset + progressBarRatio * max).toInt()

        progress = newProgress
    }

    // Width and height are swapped so the bar lays out vertically
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Dimensions are passed swapped so the superclass sizes its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    // Rotate the canvas so the horizontal seek bar is drawn bottom to top
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        canvas.rotate(-90f)
        // After the rotation the content would sit above the view; shifting x by -height brings it
        // back in bounds with progress 0 at the bottom.
        canvas.translate((-height).toFloat(), 0f)
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.action) {
            // In a scrolling container only the start Y is stored so the parent can still take a
            // vertical scroll; elsewhere press and drag begin at once.
            MotionEvent.ACTION_DOWN -> if (inScrollingContainer) {
                touchDownY = event.y
            } else {
                isPressed = true
                invalidate()
                startDrag()
                updateProgressFromTouch(event)
                disallowParentIntercept()
                onSizeChanged(width, height, 0, 0)
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    updateProgressFromTouch(event)
                } else {

                    // With slop 8 and a down at y 100, a move to y 105 changes nothing, while y
                    // 109 passes the slop and starts the drag.
                    if (Math.abs(event.y - touchDownY) > touchSlop) {
                        isPressed = true
                        invalidate()
                        startDrag()
                        updateProgressFromTouch(event)
                        disallowParentIntercept()
                    }
                }

                onSizeChanged(width, height, 0, 0)
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    updateProgressFromTouch(event)
                    stopDrag()
                    isPressed = false
                } else {

                    // A tap that never became a drag still sets progress at the release point,
                    // briefly entering the drag state around the update.
                    startDrag()
                    updateProgressFromTouch(event)
                    stopDrag()
                }
                onSizeChanged(width, height, 0, 0)
                invalidate()
            }
        }

        // Every event is consumed while enabled, including actions not handled above.
        return true
    }

    fun setInScrollingContainer(inScrollingContainer: Boolean) {
        this.inScrollingContainer = inScrollingContainer
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // Running the swapped onSizeChanged again lets the superclass move the thumb to the new
        // value.
        onSizeChanged(width, height, 0, 0)
    }
}
