/*
 * Reports itself as always focused, so a marquee ellipsize scrolls without the view actually
 * holding focus.
 */
package com.elvivan.tici.ve.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  override fun isFocused(): Boolean {
    return true
  }
}
