/*
 * Runs LuckyWheelActivity's private startToLottery as an AspectJ around closure. State index 0
 * must be the activity and index 1 its String argument, and run always returns null.
 */
package app.luckywheel.aspect

import com.elvivan.implement_module_servicecenter.active.activity.LuckyWheelActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class StartToLotteryClosure(data: Array<Any?>): AroundClosure(data) {
    override fun run(args: Array<Any?>): Any? {
        val xyz = state
        LuckyWheelActivity::class.java.getDeclaredMethod("startToLottery", String::class.java).apply { isAccessible = true }.invoke(xyz[0] as LuckyWheelActivity, xyz[1] as String)
        return null
    }
}
