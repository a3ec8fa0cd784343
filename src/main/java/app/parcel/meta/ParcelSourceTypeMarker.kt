package app.parcel.meta

/**
 * Source-level marker for type usages.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
annotation class ParcelSourceTypeMarker
