package com.elvivan.module.widget

import android.content.Context
import android.util.AttributeSet

/**
 * An image view with rounded corners (civCornerRadius or the civ*Corner radii) and an optional
 * mask colour: the common CornersImageView, under the name the module's layouts use.
 */
open class CornersImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : com.elvivan.tici.view.CornersImageView(context, attrs, defStyleAttr)
