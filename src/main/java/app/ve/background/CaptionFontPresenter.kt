/*
 * Loads the caption fonts through CaptionFontModel and passes them to CaptionFontView. The request
 * is composed with RxSchedulers.ioToMain and the view's lifecycle provider, and failures are
 * reported as null.
 */
package app.ve.background

import app.base.view.BasePresenter
import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.CaptionFontStyleBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CaptionFontPresenter(view: CaptionFontView, model: CaptionFontModel) :
    BasePresenter<CaptionFontView, CaptionFontModel>(view, model) {

    /** Loads the caption fonts; a failed request hands the view null. */
    fun loadCaptionFonts() {
        model.getCaptionFonts().compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<List<CaptionFontStyleBean>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<List<CaptionFontStyleBean>>) {
                    // The list is copied into a MutableList because the view takes one. A success
                    // with null data still gives the view null.
                    view.showCaptionFonts(if (apiResponse.isSuccess) apiResponse.data?.toMutableList() else null)
                }
                override fun onError(e: Throwable) {
                    view.showCaptionFonts(null)
                }
                override fun onComplete() {}
            })
    }
}
