package app.membership

/**
 * Runtime retention lets the aspect bind this annotation as memberValue.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MemberOnly(
    /**
     * data info should send to service center, each entry as "key,value"
     */
    vararg val value: String,
)
