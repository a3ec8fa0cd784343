package app.elvemex.core.config

/** Where the AR filter resources of the camera screens are (in the app's assets). */
object FilterConstants {
    /** Directory of the filter case the AR controller loads once it is set up. */
    const val FILTER_CASE_PATH = "file:///android_asset/arresource/filter"
}
