package com.elvivan.galvafen.ui.function.ai

import android.view.ViewTreeObserver
import android.widget.ScrollView

class ScrollOnPreDrawListener(
    val view: ScrollView,
    val scrollY: Int
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Scroll only once, on the first draw after layout
        view.viewTreeObserver.removeOnPreDrawListener(this)
        view.scrollTo(0, scrollY)
        // Returning true lets this frame draw, already at the new scroll position.
        return true
    }
}
