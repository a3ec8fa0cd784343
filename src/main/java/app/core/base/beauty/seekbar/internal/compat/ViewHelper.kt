package app.core.base.beauty.seekbar.internal.compat

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

/** Small view helpers of the seek bar's value marker. */
object ViewHelper {

    /** Sets the text direction of [textView] (a View.TEXT_DIRECTION_* value, e.g. 5 = locale). */
    @JvmStatic
    fun applyStyle(textView: TextView, textDirection: Int) {
        textView.textDirection = textDirection
    }

    @JvmStatic
    fun setBackgroundCompat(view: View, drawable: Drawable?) {
        view.background = drawable
    }
}
