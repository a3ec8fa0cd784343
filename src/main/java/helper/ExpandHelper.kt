package helper

import android.view.View
import utils.animateCollapse
import utils.animateExpand

/** Opens and closes a view with a height animation (utils.animateExpand / animateCollapse). */
object ExpandHelper {
    @JvmStatic
    fun expand(view: View, height: Int) = view.animateExpand(height)

    @JvmStatic
    fun collapse(view: View) = view.animateCollapse()
}
