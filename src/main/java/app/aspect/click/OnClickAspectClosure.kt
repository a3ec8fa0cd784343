/*
 * AspectJ around closure whose run replays a click: state slot 0 is cast to MainActivity, slot 1
 * to View, then passed to onClick.
 */
package app.aspect.click

import android.view.View
import com.elvivan.galvafen.ui.MainActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class OnClickAspectClosure(os: Array<Any?>) : AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val it = state
        (it[0] as MainActivity).onClick(it[1] as View)
        return null
    }
}
