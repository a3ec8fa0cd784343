package app.newschool

import android.view.View
import com.elvivan.galvafen.ui.function.jgarea.newschool.NewSchoolActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class NewSchoolClickClosure(`ajc$args`: Array<Any?>) : AroundClosure(`ajc$args`) {

    override fun run(`ajc$args`: Array<Any?>): Any? {
        // State order is the activity, the clicked view, then the join point. The casts fail if
        // that order changes.
        val `ajc$this_` = this.state
        NewSchoolActivity.onClick_aroundBody0(
            `ajc$this_`[0] as NewSchoolActivity,
            `ajc$this_`[1] as View,
            `ajc$this_`[2] as JoinPoint
        )
        // The click body returns nothing, so the around advice gets null.
        return null
    }
}
