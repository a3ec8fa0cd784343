package caption.font

import api.ApiRequestHelper
import com.blankj.utilcode.util.Ie8XFEFocT3kkFEW95eJ_2
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import converter.RequestConverter
import http.HttpClient
import javax.inject.Inject

class CaptionFontPresenter @Inject constructor(
) : MvpContracts.MvpPresenter2<CaptionFontContract.View>(),
    CaptionFontContract.Presenter {

    /**
     * The request is bound to the view's lifecycle owner. Only emitted lists reach the view.
     */
    override fun loadCaptionFontList() {
        RequestConverter.convert(
            ApiRequestHelper.attachView(
                ApiRequestHelper.request(
                    HttpClient.get(
                        "/open/galvafen/open/typeface/get/open/list"
                    ),
                    view,
                    "请稍后"
                ).toObservable(
                    CaptionFontStyleBean::class.java
                ),
                view
            ),
            view.bindLifecycleOwner()
        ).subscribe {
            val captionFonts = it
            // Reading size requires a non-null list here, although the view accepts a nullable
            // one.
            Ie8XFEFocT3kkFEW95eJ_2.ofWoN52e3onfSPcuUXff("看看当前字幕样式长度", captionFonts.size)
            view.requestCaptionFontListSuccess(captionFonts)
        }
    }


}
