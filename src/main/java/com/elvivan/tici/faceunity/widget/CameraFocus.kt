/*
 * An image view that marks a tap point by animating its own layout bounds. startFocus stores the
 * centre point and runs one 300 ms animator that scales the view from its full configured size
 * down to scaleRatio of it. Each animation frame calls layoutScaled, which lays the view out
 * again, centred on that point. The animator is created on the first call and reused after that.
 * An animation that is still running is ended before the next one starts.
 */
package com.elvivan.tici.faceunity.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.elvivan.tici.R

class CameraFocus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val scaleRatio: Float
    val focusWidth: Int
    val focusHeight: Int
    var focusX = 0f
    var focusY = 0f
    var animator: ValueAnimator? = null

    init {
        // attribute indices within R.styleable.camera_focus
        context.obtainStyledAttributes(attrs, R.styleable.camera_focus).apply {
            // Width and height default to the dp50 dimension and the ratio defaults to 0.666 when
            // the XML leaves them unset.
            focusWidth = getDimensionPixelSize(2, context.resources.getDimensionPixelSize(R.dimen.dp50))
            focusHeight = getDimensionPixelSize(0, context.resources.getDimensionPixelSize(R.dimen.dp50))
            scaleRatio = getFloat(1, 0.666f)
        }.recycle()
    }

    fun startFocus(x: Float, y: Float) {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(1.0f, scaleRatio).setDuration(300).apply {
                addUpdateListener { layoutScaled(it.animatedValue as Float) }
            }
        } else if (animator!!.isRunning) {
            // end() jumps to the final scale and fires one last update while focusX and focusY
            // still hold the old point. That is why the new point is stored only after this step.
            animator!!.end()
        }
        focusX = x
        focusY = y
        animator!!.start()
    }

    fun layoutScaled(scale: Float) {
        val scaledFocusWidth = (focusWidth * scale).toInt()
        val scaledFocusHeight = (focusHeight * scale).toInt()
        // The half size uses integer division, and the float centre is then truncated. For
        // example, width 150 at scale 0.666 gives 99, and with focusX 200 that yields left 200 -
        // 49 = 151 and right 250.
        val left = (focusX - scaledFocusWidth / 2).toInt()
        val top = (focusY - scaledFocusHeight / 2).toInt()
        layout(left, top, scaledFocusWidth + left, scaledFocusHeight + top)
    }
}
