/*
 * Fetches one page of watermark entries with an HTTP GET, ten entries per page, and passes the
 * result to the view.
 */
package SolvaFen

import com.elvivan.galvafen.ve.bean.IPMarkInfoBean
import rxhttp.wrapper.param.RxHttp
import mvp.BaseMvpPresenter
import lifecycle.RequestConverter
import javax.inject.Inject

class WatermarkListPresenter @Inject constructor() : BaseMvpPresenter<WatermarkContract.WatermarkView>() , WatermarkContract.WatermarkPresenter {

    override fun loadWatermarkPage(page : Int) {
        val httpRequest = RxHttp.get("/open/galvafen/open/drarazo/v2/watermark")
            .add("page", page)
            .add("limit", 10)
            .toObservableResponseBasePagingBean(IPMarkInfoBean::class.java)

        // The request is tied to the view's lifecycle owner before subscribing, and success
        // delivers the paged result unchanged.
        RequestConverter.bindToLifecycle(httpRequest , view.bindLifecycleOwner()).subscribe({
            view.requestVeWaterMarkListCallback(it)
        }, {
            // Any error reaches the view as a null page instead of an exception.
            view.requestVeWaterMarkListCallback(null)
        })
    }

}
