package app.aop

/**
 * 快速点击注解
 *
 * @param value 快速点击间隔时间
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClickThrottle(
    val value: Long = 1000L
)
