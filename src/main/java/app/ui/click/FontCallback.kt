package app.ui.click

/** Background panels of the video editor: blur size and background image choice. */
interface FontCallback {
    fun onSizeChanged(progress: Float)
    fun onFontNameChanged(imageDesPath: String)
}
