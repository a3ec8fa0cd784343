package app.parcel.meta

/**
 * Binary-level marker for type usages.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class ParcelBinaryTypeMarker
