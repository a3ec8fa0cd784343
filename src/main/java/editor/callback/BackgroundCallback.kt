package editor.callback

/** Background panel of the video editor: a background image was chosen (empty = none) or the blur changed. */
interface BackgroundCallback {
    fun onVeBackgroundChanged(imagePath: String)

    fun onVeBackgroundBlurChanged(blurValue: Float)
}
