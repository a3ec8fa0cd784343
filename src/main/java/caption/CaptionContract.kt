/*
 * Pairs the caption screen's view callbacks with the presenter actions that trigger them: a
 * missing ad, a save reminder, and audio-to-caption requests ending in failure or a result list.
 */
package caption

import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import mvp.MvpPresenter
import mvp.MvpView

class CaptionContract {
    interface CaptionView : MvpView {
        fun noAdvertise()
        fun setSaveRemind(ixbeLiaBean: IxbeLiaBean)
        fun requestCaptionFailed(errMessage: String?)
        fun requestCaptionSuccess(list: List<AudioExtractionInfoBean>?)
    }

    interface CaptionPresenterContract : MvpPresenter<CaptionView> {
        fun onNoAdvertise()
        fun showIxbeLia()
        fun requestCaption(audioPath: String, tid: String)

    }
}
