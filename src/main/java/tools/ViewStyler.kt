package tools

import android.view.View

/**
 * Styling hook for a view of the main screen (the centre record button). Nothing in the code
 * says what style it applies, so it leaves the view as its layout made it.
 */
object ViewStyler {
    @JvmStatic
    fun style(view: View) {
    }
}
