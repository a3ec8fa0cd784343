package com.elvivan.galvafen.widget

import android.graphics.drawable.Drawable

/**
 * Marks the range of a tag chip in TagEditText and carries its data: the shown text, the value the
 * tag stands for, its background and the text descent. The chip itself is drawn by the ImageSpan
 * set on the same range; this span draws nothing.
 */
class TagSpan(
    val text: String?,
    val value: String?,
    val background: Drawable,
    val descent: Int
)
