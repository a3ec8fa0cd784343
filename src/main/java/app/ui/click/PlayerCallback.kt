package app.ui.click

/** Caption list/position/style panels of the video editor report to the editor through this. */
interface PlayerCallback {
    fun onTimeChanged(time: Long)
    fun onDragProgress(zValue: Float, time: Long)
    fun onProgressChanged(zValue: Float, time: Long)
    fun onTextChanged(captionText: String)
    fun onTabSelected(position: Int)
    fun onConfirm()
    fun onReset()
}
