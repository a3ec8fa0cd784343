/*
 * Arranges one image and one text child in a LinearLayout from its attributes, which are read once
 * in init. The image position picks the orientation, the order in which the two children are added
 * and which side of the image takes the margin. The text and image setters pass straight through
 * to the two children. A corner radius turns a plain colour background into a rounded one.
 */
package com.elvivan.module.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.common.R

/**
 * An image with a text beside it. hl_imageGravity puts the image to the left (0, default), on top
 * (1), to the right (2) or at the bottom (3) of the text; hl_imageWidth / hl_imageHeight size it
 * and hl_imageMargin spaces it from the text; hl_cornerRadius rounds the view's background colour.
 */
open class ImgTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both children are created with the view and added once in init; callers can style them
     * directly through these properties.
     */
    val imageView: ImageView = AppCompatImageView(context)
    val textView: AppCompatTextView = AppCompatTextView(context)

    var text: CharSequence?
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        gravity = Gravity.CENTER
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImgTextView)
        // Values other than 1, 2 and 3 fall into the else branches and lay out like left.
        val imageGravity = ta.getInt(R.styleable.ImgTextView_hl_imageGravity, GRAVITY_LEFT)
        val imageWidth = ta.getDimensionPixelSize(R.styleable.ImgTextView_hl_imageWidth, LayoutParams.WRAP_CONTENT)
        val imageHeight = ta.getDimensionPixelSize(R.styleable.ImgTextView_hl_imageHeight, LayoutParams.WRAP_CONTENT)
        val imageMargin = ta.getDimensionPixelSize(R.styleable.ImgTextView_hl_imageMargin, 0)
        ta.getDrawable(R.styleable.ImgTextView_hl_src)?.let { imageView.setImageDrawable(it) }
        textView.text = ta.getText(R.styleable.ImgTextView_hl_text)
        if (ta.hasValue(R.styleable.ImgTextView_hl_textColor)) {
            ta.getColorStateList(R.styleable.ImgTextView_hl_textColor)?.let { textView.setTextColor(it) }
        }
        if (ta.hasValue(R.styleable.ImgTextView_hl_textSize)) {
            // getDimension already returns pixels, so the size is set in PX; the current text size
            // is only a fallback.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                ta.getDimension(R.styleable.ImgTextView_hl_textSize, textView.textSize)
            )
        }
        val textStyle = ta.getResourceId(R.styleable.ImgTextView_hl_textStyle, 0)
        // This runs after hl_textColor and hl_textSize, so a colour or size set by the appearance
        // replaces them.
        if (textStyle != 0) textView.setTextAppearance(textStyle)
        val cornerRadius = ta.getDimension(R.styleable.ImgTextView_hl_cornerRadius, 0f)
        ta.recycle()

        orientation = if (imageGravity == GRAVITY_TOP || imageGravity == GRAVITY_BOTTOM) VERTICAL else HORIZONTAL
        val imageParams = LayoutParams(imageWidth, imageHeight)
        // The margin sits on the side of the image that faces the text: an image on top gets a
        // bottom margin, an image on the right a left margin.
        when (imageGravity) {
            GRAVITY_TOP -> imageParams.bottomMargin = imageMargin
            GRAVITY_RIGHT -> imageParams.leftMargin = imageMargin
            GRAVITY_BOTTOM -> imageParams.topMargin = imageMargin
            else -> imageParams.rightMargin = imageMargin
        }
        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Adding the text first puts the image after it, which is the right side in the horizontal
        // layout and the bottom in the vertical one.
        if (imageGravity == GRAVITY_RIGHT || imageGravity == GRAVITY_BOTTOM) {
            addView(textView, textParams)
            addView(imageView, imageParams)
        } else {
            addView(imageView, imageParams)
            addView(textView, textParams)
        }
        if (cornerRadius > 0f) {
            // Only a plain colour background from the layout is rounded, and it keeps its colour.
            // A drawable background, no background, or any background with radius 0 is left as it
            // is.
            val color = (background as? android.graphics.drawable.ColorDrawable)?.color
            if (color != null) {
                background = GradientDrawable().apply {
                    setColor(color)
                    this.cornerRadius = cornerRadius
                }
            }
        }
    }

    fun setText(resId: Int) {
        textView.setText(resId)
    }

    fun setTextColor(color: Int) {
        textView.setTextColor(color)
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    companion object {
        const val GRAVITY_LEFT = 0
        const val GRAVITY_TOP = 1
        const val GRAVITY_RIGHT = 2
        const val GRAVITY_BOTTOM = 3
    }
}
