package com.elvivan.module.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A text view whose compound drawables take their sizes from the dtv_drawable* attributes: the
 * common DrawableTextView, under the name the module's layouts use.
 */
open class DrawableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.elvivan.tici.view.DrawableTextView(context, attrs, defStyleAttr)
