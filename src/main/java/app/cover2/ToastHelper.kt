/*
 * Shows toasts through the Toaster library in a common or a red layout, and builds a styled
 * platform Toast from a ToastInfo. Each string method sets the layout and centre gravity on
 * Toaster again before showing, so a toast never keeps the layout of the previous call. The other
 * string overloads forward to these four methods. A null message shows nothing.
 */
package app.cover2

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.elvivan.common.R
import toast.ToastInfo

object ToastHelper {

    @JvmStatic
    fun showToast(message: String?) {
        // A null message skips both the layout change and the toast.
        message?.let {
            Toaster.setView(R.layout.layout_common_toast)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(it)
        }
    }

    @JvmStatic
    fun showRedToast(message: String?) {
        message?.let {
            // Red layout with the showShort call; showRedInfoToast pairs this layout
            // with show instead.
            Toaster.setView(R.layout.layout_common_toast_red)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.showShort(it)
        }
    }

    @JvmStatic
    fun showRedInfoToast(message: String?) {
        message?.let {
            Toaster.setView(R.layout.layout_common_toast_red)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.show(it)
        }
    }

    /**
     * Common layout with showShort, whereas showToast uses the same layout with show.
     */
    @JvmStatic
    fun showSimpleToast(message: String?) {
        message?.let {
            Toaster.setView(R.layout.layout_common_toast)
            Toaster.setGravity(Gravity.CENTER)
            Toaster.showShort(it)
        }
    }

    /** Same as [showToast]. */
    @JvmStatic
    fun show(message: String?) = showToast(message)

    /** A short toast in the common layout, as [showSimpleToast]. */
    @JvmStatic
    fun showShort(message: String?) = showSimpleToast(message)

    /** Errors use the red layout. */
    @JvmStatic
    fun showErrorToast(message: String?) = showRedToast(message)

    /**
     * Alias for showRedToast, the same as showErrorToast.
     */
    @JvmStatic
    fun showError(message: String?) = showRedToast(message)

    /**
     * A toast whose text size, padding and offsets come from [info]: its offset provider or its
     * style, whichever is set. Gravity 0 means top, centred horizontally; duration 1 is long.
     */
    @JvmStatic
    fun show(info: ToastInfo) {
        // A null message returns before any view is built.
        val message = info.message ?: return
        val context = Utils.getApp()
        val textView = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            // A translucent black background holds the white text.
            setBackgroundColor(0xCC000000.toInt())
        }
        // Both offsets start at 0. A style sets only y, and offsetProvider runs second, so when
        // both are set it overrides the text size, padding, x and y.
        var x = 0
        var y = 0
        info.style?.let { style ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTextSize(context))
            val padding = style.getPadding(context)
            textView.setPadding(padding, padding, padding, padding)
            y = style.getYOffset()
        }
        info.offsetProvider?.let { provider ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, provider.getTextSize(context))
            val vertical = provider.getPaddingVertical(context)
            // Horizontal padding is twice the vertical padding, so vertical 10 px gives 20 px left
            // and right.
            textView.setPadding(vertical * 2, vertical, vertical * 2, vertical)
            x = provider.getXOffset(context)
            y = provider.getYOffset()
        }
        val toast = Toast(context)
        // Suppresses the deprecation warning for setting a custom view on Toast.
        @Suppress("DEPRECATION")
        toast.view = textView
        // Any duration other than 1, including 0, gives a short toast.
        toast.duration = if (info.duration == 1) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        // A nonzero gravity is used as given, together with the x and y worked out above.
        val gravity = if (info.gravity != 0) info.gravity else Gravity.TOP or Gravity.CENTER_HORIZONTAL
        toast.setGravity(gravity, x, y)
        toast.show()
    }
}
