/*
 * Calls goOneClickFilm on the DigitalResultVideoViewActivity in state[0] when the closure runs,
 * and always returns null.
 */
package valralio.video

import com.elvivan.galvafen.ui.function.valralio.DigitalResultVideoViewActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GoOneClickFilmClosure(objs: Array<Any>) : AroundClosure(objs) {

    override fun run(args: Array<Any?>?): Any? {
        val state = `state`
        // isAccessible lets invoke reach a non-public declared method.
        DigitalResultVideoViewActivity::class.java.getDeclaredMethod("goOneClickFilm").apply { isAccessible = true }.invoke(state[0] as DigitalResultVideoViewActivity)
        return null
    }
}
