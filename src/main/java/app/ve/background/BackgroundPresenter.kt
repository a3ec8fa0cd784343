/*
 * Fetches one page of background pictures over HTTP and hands the parsed paging result to the
 * bound view on the main thread. loadBackgroundPictures builds the GET query. lifeOnMain ties the
 * subscription to the view's lifecycle owner. Both outcomes end in
 * requestVeBackgroundListCallback, with null standing for any error.
 */
package app.ve.background

import com.rxjava.rxlife.lifeOnMain
import com.elvivan.galvafen.ve.bean.VeBackgroundInfoBean
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp

class BackgroundPresenter @Inject constructor() : MvpPresenter2<BackgroundContract.View>(),
        BackgroundContract.Presenter {
    override fun loadBackgroundPictures(type:Int,pictureFrameType:Int,page:Int) {
        // Each request asks for 20 entries per page. The error object is discarded, so the view
        // cannot tell one failure from another.
        RxHttp.get("/open/galvafen/open/drarazo/v2/background/picture")
                .add("page",page)
                .add("limit",20)
                .add("type",type)
                .add("pictureFrameType",pictureFrameType)
                .toObservableResponseBasePagingBean(VeBackgroundInfoBean::class.java)
                .lifeOnMain(getView().bindLifecycleOwner())
                .subscribe(Consumer {beanPage->
                    getView().requestVeBackgroundListCallback(beanPage)
                },
                        Consumer {error->
                            getView().requestVeBackgroundListCallback(null)
                        })
    }

}
