package app.core.module.ui.click

import android.os.SystemClock
import android.view.View

/**
 * Click listener that passes a click on to [onViewClick] unless it follows the previous one within
 * [MIN_INTERVAL_MS], so a quick double tap opens a page or applies an item only once.
 */
abstract class OnViewClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    final override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_INTERVAL_MS) return
        lastClickTime = now
        onViewClick(v)
    }

    abstract fun onViewClick(v: View?)

    companion object {
        const val MIN_INTERVAL_MS = 500L
    }
}
