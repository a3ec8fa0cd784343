/*
 * Resolves four corner radii from XML attributes and keeps them in the eight-value array that
 * Path.addRoundRect expects. Each corner takes its own attribute first, then its top or bottom
 * side, then its left or right side, then cornerRadius. onDraw rebuilds the outline at the current
 * size on every draw and clips the canvas to it before the image draws, so the clip follows size
 * changes. setCornerRadii can replace the radii later, but the circle shape is read only from XML.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import me.charity.core.R

/**
 * An ImageView with rounded corners (cornerRadius for all, or per corner/side) or, with
 * image_shape = 1, a circle. The drawing is clipped to that outline.
 */
open class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private var circle = false
    private val path = Path()
    private val rect = RectF()

    init {
        // The -1 defaults mean "not set", so an explicit 0 still takes priority in pick.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        val all = a.getDimension(R.styleable.RoundImageView_cornerRadius, 0f)
        val top = a.getDimension(R.styleable.RoundImageView_topCornerRadius, -1f)
        val bottom = a.getDimension(R.styleable.RoundImageView_bottomCornerRadius, -1f)
        val left = a.getDimension(R.styleable.RoundImageView_leftCornerRadius, -1f)
        val right = a.getDimension(R.styleable.RoundImageView_rightCornerRadius, -1f)
        // Example: topLeft unset, top 8px, left 4px gives tl = 8, because the side passed first
        // wins; with nothing set the result is cornerRadius, whose default 0 gives square corners.
        fun pick(corner: Float, side1: Float, side2: Float) =
            if (corner >= 0f) corner else if (side1 >= 0f) side1 else if (side2 >= 0f) side2 else all
        val tl = pick(a.getDimension(R.styleable.RoundImageView_topLeftCornerRadius, -1f), top, left)
        val tr = pick(a.getDimension(R.styleable.RoundImageView_topRightCornerRadius, -1f), top, right)
        val br = pick(a.getDimension(R.styleable.RoundImageView_bottomRightCornerRadius, -1f), bottom, right)
        val bl = pick(a.getDimension(R.styleable.RoundImageView_bottomLeftCornerRadius, -1f), bottom, left)
        // Any image_shape other than 1 keeps the rounded rectangle.
        circle = a.getInt(R.styleable.RoundImageView_image_shape, 0) == 1
        a.recycle()
        setCornerRadii(tl, tr, br, bl)
    }

    /** Same radius for all four corners. */
    fun setCornerRadius(radius: Float) = setCornerRadii(radius, radius, radius, radius)

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // Each corner gets an equal x and y radius, so the arcs are circular; the pairs run
        // top-left, top-right, bottom-right, bottom-left.
        radii[0] = topLeft; radii[1] = topLeft
        radii[2] = topRight; radii[3] = topRight
        radii[4] = bottomRight; radii[5] = bottomRight
        radii[6] = bottomLeft; radii[7] = bottomLeft
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        if (circle) {
            // The radius is half the shorter side; a 200x100 view gets a circle of radius 50
            // centred at (100, 50), and the ends are clipped away.
            path.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2f, Path.Direction.CW)
        } else {
            path.addRoundRect(rect, radii, Path.Direction.CW)
        }
        // Restoring to the saved count removes the clip, so drawing after the image is not cut to
        // the outline.
        val save = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
