/*
 * Shows an inflated layout resource through a ViewReplacer built on an anchor view. build()
 * creates the overlay and shows it at once. show() inflates the layout and hands the result to the
 * replacer, and hide() asks the replacer to hide it.
 */
package zallaLix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class LayoutOverlay(builder: Builder) : Overlay {
    companion object {
        private val TAG = LayoutOverlay::class.java.name
    }

    private var anchorView: View? = builder.mView
    private var layoutRes: Int = builder.layoutRes
    private var host: ViewReplacer? = ViewReplacer(builder.mView)

    // Inflates the overlay layout against the anchor's parent without attaching it.
    private fun inflateView(): View? {
        // An anchor with no parent yields null, so show() then does nothing.
        val parent = anchorView!!.parent ?: return null
        val group = parent as ViewGroup
        return LayoutInflater.from(anchorView?.context).inflate(layoutRes, group, false)
    }

    override fun hide() {
        host?.hide()
    }

    override fun show() {
        inflateView()?.let { inflated ->
            host?.show(inflated)
        }
    }

    class Builder(val mView: View) {
        @LayoutRes
        var layoutRes = 0

        /**
         * Call this before build(), because build inflates at once and layoutRes otherwise stays
         * 0.
         */
        fun withLayoutRes(@LayoutRes layout: Int): LayoutOverlay.Builder {
            this.layoutRes = layout
            return this
        }

        fun build(): LayoutOverlay {
            val overlay = LayoutOverlay(this)
            overlay.show()
            return overlay
        }
    }
}
