package editor.callback

/** Caption panels of the video editor: text, position and style of the captions. */
interface CaptionCallback {
    /** The style changed while the user is still adjusting it. */
    fun onUpdateCaptionStyle()

    /** The user finished adjusting the style. */
    fun onUpdateCaptionStyleEnd()

    /** A caption of the list was tapped: seek to its in point (µs). */
    fun onCaptionItemScroll(inPoint: Long)

    /** A caption of the list was tapped for editing: the caption with this z-value at this in point (µs). */
    fun onCaptionEditing(zValue: Float, inPoint: Long)

    /** The list stopped on (or was tapped on) the caption with this z-value at this in point (µs). */
    fun onCaptionItemScrollEnd(zValue: Float, inPoint: Long)

    /** One of the five preset caption positions was chosen. */
    fun onUpdateCaptionPosition(position: Int)

    fun updateCaption(captionText: String)
}
