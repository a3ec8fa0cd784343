package app.luckywheel.aspect

import com.elvivan.implement_module_servicecenter.active.activity.LuckyWheelActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class  WechatCashOutClosure(data: Array<Any?>) : AroundClosure(data) {
    override fun run(args: Array<Any?>): Any? {
        val data = state
        // Same state layout as the other closures: activity, String argument, join point. The run
        // result is always null.
        LuckyWheelActivity.`wechatCashOut_aroundBody0`(data[0] as LuckyWheelActivity,data[1] as String,data[2] as JoinPoint)
        return null
    }
}
