package aop

/**
 * Marks a method that needs the listed runtime permissions granted before its body runs.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class RequirePermissions(vararg val value: String)
