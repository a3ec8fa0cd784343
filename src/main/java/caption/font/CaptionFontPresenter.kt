/*
 * Fetches the caption font style list with a GET request and hands the parsed list to the bound
 * view. The request is built by the helper, attached to the view, and tied to the view's lifecycle
 * owner before it is subscribed.
 */
package caption.font

import request.ApiRequestHelper
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.ve.bean.CaptionFontStyleBean
import lifecycle.RequestConverter
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

class CaptionFontPresenter @Inject constructor(
) : mvp.MvpPresenter2<CaptionFontContract.View>(),
    CaptionFontContract.Presenter {

    override fun loadCaptionFontList() {
        // The calls nest innermost first: the request is built, then attached to the view, then
        // converted with the lifecycle owner, and the success lambda comes last.
        RequestConverter.convert(
            ApiRequestHelper.attachView(
                ApiRequestHelper.request(
                    RxHttp.get(
                        "/open/galvafen/open/typeface/get/open/list"
                    ),
                    view,
                    "请稍后"
                ).toObservableResponseList(
                    CaptionFontStyleBean::class.java
                ),
                view
            ),
            view.bindLifecycleOwner()
        ).subscribe {
            val captionFonts = it
            LogUtils.d("看看当前字幕样式长度", captionFonts.size)
            view.requestCaptionFontListSuccess(captionFonts)
        }
    }


}
