package app.ui.condition

import android.view.View

/**
 * A true argument hides the view (GONE, taking no space), despite the name.
 */
fun View.setVisible(gone: Boolean) {
    visibility = if (gone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
