package helper

/** Helper of the video editor's background panel; the panel only refers to it and uses no member. */
object VeBackgroundHelper
