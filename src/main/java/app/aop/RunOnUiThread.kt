package app.aop

/**
 * 线程调度注解类
 *
 * 表示在主线程执行，一般用于返回某个回调不在主线程调用
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RunOnUiThread
