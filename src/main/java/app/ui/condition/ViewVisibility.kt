package app.ui.condition

import android.view.View

/**
 * A true argument hides the view (GONE, taking no space), a false one shows it.
 */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) {
        View.GONE
    } else {
        View.VISIBLE
    }
}
