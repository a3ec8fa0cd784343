package app.parcel.meta

/**
 * Repeatable source-level marker for classes and properties.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Repeatable
annotation class TypeParceler
