/*
 * Lets AspectJ around advice resume an intercepted click: run casts state slot 0 to
 * AccountNewLocationActivity and calls its onClick with slot 1 as the View.
 */
package accountlocation

import android.view.View
import com.elvivan.galvafen.ui.function.ai.account.AccountNewLocationActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AccountLocationClickClosure(os: Array<Any?>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any? {

        val state = this.state

        (state[0] as AccountNewLocationActivity).onClick(state[1] as View)

        return null

    }

}
