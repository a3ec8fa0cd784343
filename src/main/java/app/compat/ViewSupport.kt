package app.compat

import android.view.View

object ViewSupport {

    /** Whether [view] is drawn with hardware acceleration (only then can it be offset cheaply). */
    @JvmStatic
    fun isAccelerated(view: View): Boolean = view.isHardwareAccelerated
}
