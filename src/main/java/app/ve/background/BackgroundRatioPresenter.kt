/*
 * Loads one page of ratio-filtered backgrounds and hands the result to the view. The model call
 * runs on the io scheduler and delivers on the main thread. The view's lifecycle transformer is
 * composed in between. Every outcome ends in exactly one showBackgroundList call.
 */
package app.ve.background

import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.VeBackgroundInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class BackgroundRatioPresenter(
    view: BackgroundRatioView,
    mode: BackgroundRatioModel
) : BackgroundRatioBasePresenter(view, mode) {
    fun loadBackgroundListByRatio(
        state: Int,
        paintingProportionsRelationId: Int,
        page: Int
    ) {
        // The third argument fills the model's videoMakeRatio parameter.
        model.requestBackgroundListByRatio(state, paintingProportionsRelationId, page)
            .compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider())
            .subscribe(object : Observer<ApiResponse<List<VeBackgroundInfoBean>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ApiResponse<List<VeBackgroundInfoBean>>) {
                    // A response that is not a success still reaches the view, with a null list
                    // and the server's isNothing flag.
                    view.showBackgroundList(
                        if (t.isSuccess) t.data else null,
                        t.isNothing
                    )
                }

                override fun onError(e: Throwable) {
                    // A failed request sends a null list with noMore false, so the view cannot
                    // read it as the end of the list.
                    view.showBackgroundList(null, false)
                }

                override fun onComplete() {}
            })
    }
}
