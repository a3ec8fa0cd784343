package app.parcel.meta

/**
 * Source-level marker for properties.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class ParcelPropertyMarker
