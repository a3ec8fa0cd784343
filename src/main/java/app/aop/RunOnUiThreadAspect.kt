/*
 * Moves execution onto the main thread for methods annotated with RunOnUiThread, and for every
 * non-synthetic method declared inside a class annotated with it. The method() pointcut joins both
 * cases; methodInsideAnnotatedType builds on withinAnnotatedClass to cover the class-level use.
 */
package app.aop

import com.blankj.utilcode.util.ThreadUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 * 主线程方法切面
 */
@Aspect
class RunOnUiThreadAspect {

    /**
     * 定义切入点
     */
    @Pointcut("execution(@app.aop.RunOnUiThread * *(..)) || methodInsideAnnotatedType()")
    fun method() {
        // 不需要方法体
    }

    /**
     * 定义切入点
     */
    @Pointcut("within(@app.aop.RunOnUiThread *)")
    fun withinAnnotatedClass() {
        // 不需要方法体
    }

    /**
     * 定义切入点
     */
    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
        // 不需要方法体
    }

    /**
     * 环绕方法，切换到主线程执行
     *
     * @param joinPoint 连接点
     */
    @Around("method()")
    fun aroundMethod(joinPoint: ProceedingJoinPoint) {
        // proceed() runs inside the lambda handed to ThreadUtils, so the intercepted body runs on
        // the main thread with its original arguments.
        ThreadUtils.runOnUiThread { joinPoint.proceed() }
    }
}
