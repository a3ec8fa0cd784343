package zallaLix

import android.view.View
import android.view.ViewGroup

/**
 * Swaps a view in its parent for another view at the same position with the same layout params,
 * and back again.
 */
class ViewReplacer(private val sourceView: View) {
    private var currentView: View = sourceView

    /** Puts [target] where the source view is; does nothing when the source has no parent. */
    fun show(target: View) {
        if (currentView === target) return
        val parent = currentView.parent as? ViewGroup ?: return
        (target.parent as? ViewGroup)?.removeView(target)
        val index = parent.indexOfChild(currentView)
        parent.removeViewAt(index)
        parent.addView(target, index, sourceView.layoutParams)
        currentView = target
    }

    /** Puts the source view back. */
    fun hide() {
        if (currentView === sourceView) return
        val parent = currentView.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(currentView)
        parent.removeViewAt(index)
        parent.addView(sourceView, index, sourceView.layoutParams)
        currentView = sourceView
    }
}
