/*
 * Throttles repeated calls to methods marked with ClickThrottle, or to any method of a class
 * marked with it, using around advice. The advice builds a key from the class, method name and
 * argument values. A call is skipped when it has the same key as the previous call and comes
 * within the annotation's value in milliseconds. Only the latest key and time are stored, so two
 * calls that alternate never block each other.
 */
package app.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.CodeSignature

@Aspect
class SingleClickAspect {
    private var lastClickTime: Long = 0
    private var lastClickKey: String = ""

    @Around("method() && @annotation(singleClick)")
    fun aroundSingleClick(joinPoint: ProceedingJoinPoint, singleClick: ClickThrottle) {
        val codeSignature = joinPoint.signature as CodeSignature
        val className = codeSignature.declaringType.name
        val methodName = codeSignature.name
        // Key of the call: Class.method(arg1,arg2,...)
        var stringBuilder = StringBuilder("$className.$methodName")
        stringBuilder.append("(")//左括号
        val args = joinPoint.args
        for (i in args.indices) {
            val objValue = args[i]
            if (i != 0) {
                stringBuilder.append(",")//单独处理除第一个之外的逗号
            }
            stringBuilder.append(objValue)
        }
        stringBuilder.append(")")//右括号
        val key = stringBuilder.toString()
        val curClickTime = System.currentTimeMillis() //当前时间
        // For example, with value 500, a call at t=1000 runs, the same key at t=1300 is dropped
        // because 300 < 500, and the same key at t=1600 runs because 600 >= 500.
        if (curClickTime - lastClickTime < singleClick.value && key == lastClickKey) {
            // Same call again within the interval: drop it
            return
        }
        // These fields are updated only when the call goes through, so the interval counts from
        // the last executed call, not the last attempt.
        lastClickTime = curClickTime
        lastClickKey = key
        joinPoint.proceed()

    }

    @Pointcut("within(@app.aop.ClickThrottle *)")
    fun withinAnnotatedClass() {
    }

    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    // Annotated methods, or any non-synthetic method of an annotated class
    @Pointcut("execution(@app.aop.ClickThrottle * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

    companion object {
        private val TAG = SingleClickAspect::class.java.simpleName
    }
}
