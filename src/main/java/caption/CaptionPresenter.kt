/*
 * Forwards ad and reminder events to the caption view and turns a local audio file into captions.
 * requestCaption first uploads the file through PictureUploader. It then posts the returned URL to
 * the caption extraction endpoint, passing the view's lifecycle owner to RequestConverter along
 * with the request. The result list or an error message reaches the view through the two nested
 * consumers. Each consumer holds the presenter to reach its view and casts its generic argument.
 */
package caption

import caption.CaptionContract.CaptionPresenterContract
import caption.CaptionContract.CaptionView
import app.cover2.PictureUploader
import app.cover2.UploadCallback
import app.net.ApiErrorHelper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.bean.IxbeLiaBean
import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import lifecycle.RequestConverter
import json.JsonUtils
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.ObservableCall
import mvp.MvpPresenter2
import javax.inject.Inject

class CaptionPresenter @Inject constructor() : MvpPresenter2<CaptionView>(), CaptionPresenterContract {
    override fun onNoAdvertise() {
        view.noAdvertise()
    }

    override fun showIxbeLia() {
        val ixbeLiaBean = IxbeLiaBean()
        // The reminder's title and content come from stored values: the last sync token and the
        // app version name.
        ixbeLiaBean.title = MyMMKVUtil.getLastSyncToken()
        ixbeLiaBean.content = MyMMKVUtil.getAppVersionName()
        view.setSaveRemind(ixbeLiaBean)
    }

    override fun requestCaption(audioPath: String, tid: String) {
        LogUtils.d("看看当前的音频转字幕", "0000", audioPath)
        // An empty path fails at once with a fixed message, and no upload is started.
        if (audioPath.isEmpty()) {
            view.requestCaptionFailed("素材有误，请确认后再操作")
            return
        }
        // An upload failure shows a fixed busy-server message to the view instead of the error
        // text.
        PictureUploader.uploadImage(audioPath,object : UploadCallback{
            override fun onFailure(errInfo: String?) {
                LogUtils.d("看看当前的音频转字幕","3333",errInfo)
                view.requestCaptionFailed("服务器繁忙，请稍后再试~")
            }

            override fun onSuccess(url: String) {
                LogUtils.d("看看当前的音频转字幕","1111",url)
                val observable: ObservableCall<List<AudioExtractionInfoBean>> = RxHttp.postJson("/open/galvafen/task/audio/extract/captions")
                    .add("audioUrl", url)
                    .add("functionId", 9004)
                    .toObservableResponseList(AudioExtractionInfoBean::class.java)
                RequestConverter.toObservable(
                    observable,
                    view.bindLifecycleOwner()
                ).subscribe(
                    CaptionSuccessConsumer(this@CaptionPresenter),
                    CaptionErrorConsumer(this@CaptionPresenter)
                )
            }
        })
    }

    class CaptionSuccessConsumer<T>(private val presenter: CaptionPresenter) : Consumer<T> {
        private fun handleSuccess(it: List<AudioExtractionInfoBean>) {
            LogUtils.d("看看当前的音频转字幕", "2222", JsonUtils.toJson(it))
            presenter.view.requestCaptionSuccess(it)
        }

        override fun accept(t: T) {
            // The item is cast to the caption list, so any other emitted type throws
            // ClassCastException.
            handleSuccess(t as List<AudioExtractionInfoBean>)
        }
    }

    class CaptionErrorConsumer<T>(private val presenter: CaptionPresenter) : Consumer<T> {
        private fun handleError(it: Throwable) {
            // ApiErrorHelper turns the throwable into the text passed to the view.
            presenter.view.requestCaptionFailed(ApiErrorHelper.getErrorMessage(it))
        }

        override fun accept(t: T) {
            handleError(t as Throwable)
        }
    }

}
