package aop

/**
 * Marks a method whose call is checked (e.g. agreement or login state) before its body runs.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Intercept
