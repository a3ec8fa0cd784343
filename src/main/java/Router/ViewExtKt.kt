package Router

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.util.EditTextTouchUtil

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

// ---- Visibility shortcuts. Unlike setVisibleOrGone above, true always means shown. ----

/** VISIBLE when [visible] is true, else GONE. */
fun View.visible(visible: Boolean = true) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its layout space (GONE). */
fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideOf")
fun hide(view: View) = view.hide()

fun View.showView() = show()

fun View.hideView() = hide()

fun View.visibleIf(condition: Boolean) = visible(condition)

fun View.visibleWhen(condition: Boolean) = visible(condition)

fun View.setVisible(visible: Boolean) = visible(visible)

fun View?.visibled(visible: Boolean) {
    this?.visible(visible)
}

fun View.visibleOrGone(visible: Boolean) = visible(visible)

/** true = VISIBLE, false = GONE. */
var View.visibleOrGone: Boolean
    @JvmName("getVisibleOrGoneProperty") get() = visibility == View.VISIBLE
    @JvmName("setVisibleOrGoneProperty") set(value) = visible(value)

/** true = GONE, false = VISIBLE: the sense of setVisibleOrGone, as its caller (the member packages' adapter) uses it. */
var View.isVisibleOrGone: Boolean
    get() = visibility == View.GONE
    @JvmName("setIsVisibleOrGone") set(value) = setVisibleOrGone(value)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isDisplayed(): Boolean = visibility == View.VISIBLE

/** True when [event] (window coordinates) falls outside this EditText; false for any other view. */
fun View?.isTouchOutside(event: MotionEvent): Boolean = EditTextTouchUtil.isTouchOutsideView(this, event)

@JvmName("isTouchOutsideOf")
fun isTouchOutside(view: View?, event: MotionEvent): Boolean = EditTextTouchUtil.isTouchOutsideView(view, event)

/** The same visibility calls for Java-style callers: `GroupUtils.show(view)`. */
object GroupUtils {
    @JvmStatic
    fun show(view: View) = view.show()

    @JvmStatic
    @JvmName("hideOf")
fun hide(view: View) = view.hide()

    @JvmStatic
    fun visible(view: View) = view.show()

    @JvmStatic
    fun gone(view: View) = view.gone()

    @JvmStatic
    fun setGone(view: View) = view.gone()

    @JvmStatic
    fun invisible(view: View) = view.invisible()

    @JvmStatic
    @JvmOverloads
    fun setVisible(view: View, visible: Boolean = true) = view.visible(visible)
}

/** Tab-title text gradient: [setGradient] paints the text left to right, [reset] removes it. */
object TextGradientUtil {
    @JvmStatic
    fun setGradient(view: TextView, @ColorRes startColor: Int, @ColorRes endColor: Int) {
        val width = view.paint.measureText(view.text.toString())
        view.paint.shader = LinearGradient(
            0f, 0f, width, view.textSize,
            ContextCompat.getColor(view.context, startColor),
            ContextCompat.getColor(view.context, endColor),
            Shader.TileMode.CLAMP
        )
        view.invalidate()
    }

    @JvmStatic
    fun reset(view: TextView) {
        view.paint.shader = null
        view.invalidate()
    }
}

/** View-first form of [setVisibleOrGone]; same inverted sense (true hides). */
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, gone: Boolean) = view.setVisibleOrGone(gone)

/** Removes the view from its parent; with [clearChildren] a ViewGroup also drops its own children. */
fun View?.removeFromParent(clearChildren: Boolean) {
    removeFromParent()
    if (clearChildren && this is ViewGroup) {
        removeAllViews()
    }
}

@JvmName("removeFromParentOf")
fun removeFromParent(view: View?) = view.removeFromParent()
