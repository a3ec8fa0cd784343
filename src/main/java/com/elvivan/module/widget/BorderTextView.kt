package com.elvivan.module.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A text view on a rounded, optionally bordered background drawn from the BorderTextView
 * attributes: the common BorderTextView, under the name the module's layouts use.
 */
open class BorderTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : com.elvivan.tici.view.BorderTextView(context, attrs, defStyleAttr)
