package com.elvivan.galvafen.widget

import android.content.Context
import android.util.AttributeSet

/**
 * A layout that shows its child turned by the screen rotation (0, 90, 180 or 270 degrees): the
 * other line's com.elvivan.tici.view.RotateLayout, under the name this line's layouts use, so the
 * bindings that cast the shared layouts to the tici class get an instance of it.
 */
open class RotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.elvivan.tici.view.RotateLayout(context, attrs, defStyleAttr)
