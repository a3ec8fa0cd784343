/*
 * Builds the row in code as a horizontal LinearLayout inside a FrameLayout, with a divider view
 * pinned to the FrameLayout's bottom. The label takes the spare width and the value fits its
 * content. init reads every attribute once. After that, the public views and the setters change
 * text, icons and the divider, and each setter returns this bar for chaining. The title property
 * reads and writes the same right text as getRightText and setRightText.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import me.charity.core.R

/**
 * A settings row: a label on the left, an optional value on the right (bar_leftText,
 * bar_rightText and their colours, sizes and icons) and an optional divider line below.
 */
open class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val leftView: TextView = TextView(context)
    val rightView: TextView = TextView(context)
    val lineView: View = View(context)

    init {
        val density = resources.displayMetrics.density
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // The padding is 15dp in pixels on all sides; at density 2 that is 30px.
            val pad = (15 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        // Zero width with weight 1 lets the label take all the width the value leaves, which
        // pushes the value to the end of the row.
        row.addView(leftView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(rightView, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The row is added before lineView, so the divider is drawn on top of the row's bottom
        // edge.
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))

        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingBar, defStyleAttr, 0)
        leftView.text = a.getString(R.styleable.SettingBar_bar_leftText)
        leftView.hint = a.getString(R.styleable.SettingBar_bar_leftHint)
        rightView.text = a.getString(R.styleable.SettingBar_bar_rightText)
        rightView.hint = a.getString(R.styleable.SettingBar_bar_rightHint)
        // These colours apply only when the attribute is absent.
        leftView.setTextColor(a.getColor(R.styleable.SettingBar_bar_leftColor, Color.parseColor("#333333")))
        rightView.setTextColor(a.getColor(R.styleable.SettingBar_bar_rightColor, Color.parseColor("#999999")))
        // Sizes are read as pixels and set with COMPLEX_UNIT_PX, so an sp or dp value is not
        // scaled twice; the default 15 * scaledDensity is 15sp in pixels.
        leftView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(R.styleable.SettingBar_bar_leftSize, 15 * resources.displayMetrics.scaledDensity)
        )
        rightView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            a.getDimension(R.styleable.SettingBar_bar_rightSize, 14 * resources.displayMetrics.scaledDensity)
        )
        // The value stays on one line unless bar_rightSingleLine is false.
        rightView.isSingleLine = a.getBoolean(R.styleable.SettingBar_bar_rightSingleLine, true)
        // Relative drawables put the icons at the start and end, following layout direction; top
        // and bottom stay empty.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            a.getDrawable(R.styleable.SettingBar_bar_leftStartIcon), null,
            a.getDrawable(R.styleable.SettingBar_bar_leftEndIcon), null
        )
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            a.getDrawable(R.styleable.SettingBar_bar_rightStartIcon), null,
            a.getDrawable(R.styleable.SettingBar_bar_rightEndIcon), null
        )
        lineView.setBackgroundColor(a.getColor(R.styleable.SettingBar_bar_lineColor, Color.parseColor("#ECECEC")))
        // The default divider height is the density truncated, but at least 1px: density 2.75
        // gives 2px and 0.75 gives 1px.
        val lineSize = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, 1.coerceAtLeast(density.toInt()))
        val lineMargin = a.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0)
        lineView.visibility = if (a.getBoolean(R.styleable.SettingBar_bar_lineVisible, true)) VISIBLE else GONE
        a.recycle()
        // lineMargin insets both ends of the divider by the same amount.
        addView(lineView, LayoutParams(LayoutParams.MATCH_PARENT, lineSize, Gravity.BOTTOM).apply {
            marginStart = lineMargin
            marginEnd = lineMargin
        })
    }

    fun setLeftText(text: CharSequence?): SettingBar = apply { leftView.text = text }

    fun getLeftText(): CharSequence = leftView.text

    fun setRightText(text: CharSequence?): SettingBar = apply { rightView.text = text }

    fun getRightText(): CharSequence = rightView.text

    /** The value shown at the row's end (the right text), e.g. the version on the update row. */
    var title: CharSequence?
        get() = rightView.text
        set(value) {
            rightView.text = value
        }

    fun setLineVisible(visible: Boolean): SettingBar = apply { lineView.visibility = if (visible) VISIBLE else GONE }

    /** The icon before the label and the icon at the row's end (e.g. a switch); the other icons stay. */
    fun setIcons(leftIcon: Drawable?, rightIcon: Drawable?): SettingBar = apply {
        // compoundDrawablesRelative is ordered start, top, end, bottom, so index 2 keeps the
        // label's end icon and index 0 keeps the value's start icon.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(leftIcon, null, leftView.compoundDrawablesRelative[2], null)
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(rightView.compoundDrawablesRelative[0], null, rightIcon, null)
    }
}
