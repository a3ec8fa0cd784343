package app.ve.background

import app.base.view.BaseView
import com.elvivan.tici.ve.bean.AudioExtractionInfoBean

interface AudioExtractionView : BaseView {
    /** The recognised subtitles of the uploaded audio; null when recognition failed. */
    fun showAudioExtraction(audioInfoBeans: List<AudioExtractionInfoBean>?)
}
