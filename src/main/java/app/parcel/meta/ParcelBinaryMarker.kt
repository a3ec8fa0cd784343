package app.parcel.meta

/**
 * Binary-level marker for classes.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ParcelBinaryMarker
