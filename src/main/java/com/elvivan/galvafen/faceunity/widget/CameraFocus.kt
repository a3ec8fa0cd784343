/*
 * Shows a focus marker centred on a given point and shrinks it with a 300 ms animation. The
 * marker's size and end scale come from styled attributes in init. showAt stores the centre and
 * starts a shared animator, whose updates call applyScale to lay the view out again around that
 * centre on every frame.
 */
package com.elvivan.galvafen.faceunity.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.elvivan.galvafen.R

/**
 * 聚焦焦点, 可在指定位置显示
 */
class CameraFocus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val focusW: Int
    private val focusH: Int
    private val focusScale: Float
    private var beginX = 0f
    private var beginY = 0f
    /**
     * Created on the first showAt call and reused for every later one.
     */
    private var anim: ValueAnimator? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.camera_focus)
        focusW = array.getDimensionPixelSize(
            R.styleable.camera_focus_focus_width,
            context.resources.getDimensionPixelSize(
                me.charity.core.R.dimen.dp_50
            )
        )
        focusH = array.getDimensionPixelSize(
            R.styleable.camera_focus_focus_height,
            context.resources.getDimensionPixelSize(
                me.charity.core.R.dimen.dp_50
            )
        )
        // Default end scale 0.666 leaves the marker at about two thirds of its full size.
        focusScale = array.getFloat(R.styleable.camera_focus_focus_scale, 0.666f)
        array.recycle()
    }


    /**
     * 在指定位置显示对焦图像, 缩放动画
     *
     * @param x 焦点x
     * @param y 焦点y
     */
    fun showAt(x: Float, y: Float) {
        if (null == anim) {
            anim =
                ValueAnimator.ofFloat(1f, focusScale).setDuration(300).apply {
                    addUpdateListener { animation: ValueAnimator -> applyScale(animation.animatedValue as Float) }
                }
        } else if (anim!!.isRunning) {
            // Ending the animation pushes its final scale at the old centre, so the next start
            // runs again from scale 1.
            anim!!.end()
        }
        // The centre is stored before start so the first frame is placed at the new point.
        beginX = x
        beginY = y
        anim!!.start()
    }

    fun applyScale(scale: Float) {
        val fw = (focusW * scale).toInt()
        val fh = (focusH * scale).toInt()
        // fw / 2 is integer division; for example, with focusW 150 and scale 0.666, fw is 99, so
        // beginX 300 gives left 251 and right 350.
        val left = (beginX - fw / 2).toInt()
        val top = (beginY - fh / 2).toInt()
        // The view's bounds are set directly, so both its size and its position follow the current
        // scale.
        layout(left, top, left + fw, top + fh)
    }

    companion object {
        @JvmField
        val TAG: String = CameraFocus::class.java.simpleName
    }
}
