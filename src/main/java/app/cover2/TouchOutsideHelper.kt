package app.cover2

import android.view.MotionEvent
import android.view.View
import app.util.EditTextTouchUtil

/**
 * Whether a touch falls outside the focused EditText, so the caller can hide the keyboard.
 * Any other view (or none) counts as inside.
 */
object TouchOutsideHelper {
    @JvmStatic
    fun isTouchOutside(view: View?, event: MotionEvent): Boolean = EditTextTouchUtil.isTouchOutsideView(view, event)

    @JvmStatic
    fun shouldHideKeyboard(view: View?, event: MotionEvent): Boolean = isTouchOutside(view, event)

    @JvmStatic
    fun isShouldHideKeyBoard(view: View?, event: MotionEvent): Boolean = isTouchOutside(view, event)
}
