package com.elvivan.galvafen.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of the video editor's bottom panels. */
class SmartDragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
