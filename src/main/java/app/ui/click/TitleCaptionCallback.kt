package app.ui.click

import com.elvivan.tici.ve.bean.TitleCaptionInfoBean

/** Title panel of the video editor. */
interface TitleCaptionCallback {
    fun onCaptionSelected(zValue: Float)
    fun onTitleTextChanged(titleText: String)
    fun onRestore()
    fun onPositionChanged(position: Int)
    fun onTitleAdded(titleCaptionInfoBean: TitleCaptionInfoBean)
    fun onTitleUpdated(titleCaptionInfoBean: TitleCaptionInfoBean)

    /** Selects the title caption with this z value. */
    fun onScaleChanged(zValue: Float) = onCaptionSelected(zValue)

    /** Applies edited title text. */
    fun onTextSubmitted(text: String) = onTitleTextChanged(text)
}
