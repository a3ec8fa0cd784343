/*
 * A presenter that loads the DraraZo list with a GET request carrying the frame type and category
 * id. It shows a loading message while the request runs and hands the parsed list to the view.
 */
package drarazo.list

import com.elvivan.galvafen.ve.bean.DraraZoInfoBean
import rxhttp.wrapper.param.RxHttp
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import request.bindView
import request.withLoading
import javax.inject.Inject

class DraraZoListPresenter @Inject constructor() :
    MvpPresenter2<DraraZoListContract.View>(),
    DraraZoListContract.Presenter {

    override fun requestDraraZoList(
        pictureFrameType: Int,
        categoryId: String?
    ) {
        // The chain is bound to the view and its lifecycle owner before it subscribes, and the
        // parsed list is then passed to requestDraraZoListSuccess.
        RxHttp.get("/open/galvafen/open/drarazo/v2/get/list")
            .add("pictureFrameType", pictureFrameType)
            .add("categoryId", categoryId)
            .withLoading(getView(), "请稍后").toObservableResponseList(DraraZoInfoBean::class.java)
            .bindView(getView())
            .bindLifecycle(getView().bindLifecycleOwner())
            .subscribe { getView().requestDraraZoListSuccess(it) }
    }


}
