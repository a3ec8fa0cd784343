package com.elvivan.galvafen.ui.function.ai

import android.view.ViewTreeObserver
import android.widget.ScrollView

/**
 * 预绘制时滚动到指定位置，并移除自身
 */
class ScrollOnPreDrawListener(
    private val view: ScrollView, 
    private val scrollY: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed first so the scroll happens once, on the first pre-draw only.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        view.scrollTo(0, scrollY)
        return true
    }
}
