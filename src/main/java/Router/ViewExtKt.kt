package Router

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

/**
 * View的扩展函数
 */
fun View.setGradientBackground(colorArray: IntArray, cornerRadius: Float) {
    // Colors run left to right across the rectangle, in array order.
    val drawableStyle = GradientDrawable().apply {
        orientation = GradientDrawable.Orientation.LEFT_RIGHT
        colors = colorArray
        shape = GradientDrawable.RECTANGLE
    }
    drawableStyle.cornerRadius = cornerRadius
    background = drawableStyle
}

/**
 * Inverted sense: true hides the view and frees its layout space.
 */
fun View.setVisibleOrGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View?.removeFromParent() {
    (this?.parent as? ViewGroup)?.removeView(this)
}
