/*
 * Loads one page of IP marks through IpMarkModel and passes them to IpMarkView, together with the
 * reply's end-of-list flag. The request is composed with RxSchedulers.ioToMain and the view's
 * lifecycle provider.
 */
package app.ve.background

import app.base.view.BasePresenter
import app.network.RxSchedulers
import com.elvivan.tici.api.ApiResponse
import com.elvivan.tici.ve.bean.IPMarkInfoBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class IpMarkPresenter(view: IpMarkView, model: IpMarkModel) :
    BasePresenter<IpMarkView, IpMarkModel>(view, model) {

    /** Loads one page of IP marks; a failed request hands the view null. */
    fun loadIpMarks(page: Int) {
        model.getIpMarks(page).compose(RxSchedulers.ioToMain())
            .compose(view.getLifecycleProvider()).subscribe(object : Observer<ApiResponse<List<IPMarkInfoBean>>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(apiResponse: ApiResponse<List<IPMarkInfoBean>>) {
                    // isNothing is passed even on a rejected reply, while a thrown error sends
                    // false. An error therefore never tells the view the list has ended.
                    view.showIpMarks(if (apiResponse.isSuccess) apiResponse.data else null, apiResponse.isNothing)
                }
                override fun onError(e: Throwable) {
                    view.showIpMarks(null, false)
                }
                override fun onComplete() {}
            })
    }
}
