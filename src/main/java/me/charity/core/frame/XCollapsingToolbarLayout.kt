package me.charity.core.frame

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that reports when its content scrim appears or disappears (the
 * toolbar turning opaque while collapsing), e.g. to switch the status-bar style.
 */
open class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun interface OnScrimsListener {
        fun onScrimsStateChange(layout: XCollapsingToolbarLayout, shown: Boolean)
    }

    private var listener: OnScrimsListener? = null

    private var scrimsShown = false

    fun setOnScrimsListener(listener: OnScrimsListener?) {
        this.listener = listener
        listener?.onScrimsStateChange(this, scrimsShown)
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            listener?.onScrimsStateChange(this, shown)
        }
    }
}
