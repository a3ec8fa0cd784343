/*
 * AspectJ around-closure that, when run, calls onClick on the NewSchoolActivity held in state slot
 * 0 with the View in slot 1, then returns null.
 */
package app.newschool

import android.view.View
import com.elvivan.galvafen.ui.function.jgarea.newschool.NewSchoolActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class NewSchoolClickClosure(`ajc$args`: Array<Any?>) : AroundClosure(`ajc$args`) {

    override fun run(`ajc$args`: Array<Any?>): Any? {
        val `ajc$this_` = this.state
        (`ajc$this_`[0] as NewSchoolActivity).onClick(
            `ajc$this_`[1] as View
        )
        return null
    }
}
