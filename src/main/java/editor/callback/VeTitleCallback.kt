package editor.callback

import com.elvivan.galvafen.ve.bean.TitleCaptionInfoBean

/** Title panel of the video editor: adding, editing, styling, placing and removing titles. */
interface VeTitleCallback {
    fun addVeTitle(titleCaptionInfoBean: TitleCaptionInfoBean)

    fun updateVeTitle(titleText: String)

    /** The title with this z-value is being edited. */
    fun onVeTitleEditing(titleCaptionZVal: Float)

    fun onVeTitleRemoved()

    fun onUpdateVeTitlePosition(position: Int)

    fun onUpdateVeTitleStyle(captionInfoBean: TitleCaptionInfoBean)
}
