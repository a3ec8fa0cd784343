/*
 * Loads three kinds of scene material from one endpoint, each chosen by its sceneId, and passes
 * the parsed result to the view. All three requests are bound to the view's lifecycle owner. Only
 * the video-URL call narrows the list; carousel text and images reach the view as whole lists.
 */
package app.factory2

import app.vip.contract.CarouselContracts
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_vip.bean.CarouselTextBean
import com.elvivan.lib_vip.bean.CarouselTextImageBean
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import lifecycle.bindLifecycle2
import mvp.MvpPresenter2

class VipScenePresenter @Inject constructor() :
    MvpPresenter2<CarouselContracts.CarouselView>(),
    CarouselContracts.CarouselPresenter {

    /**
     * Scene 1007 yields ReloadingBean items. Only the first is passed on, to
     * requestVipVideoUrlCallback; an empty list passes nothing on.
     */
    override fun loadVipVideoUrl() {
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", "1007")
            .toObservableResponseList(ReloadingBean::class.java)
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe { list ->
                list.firstOrNull()?.let { mView.requestVipVideoUrlCallback(it) }
            }
    }

    /**
     * Scene 1057 is parsed as carousel text items, and the whole list, even an empty one, goes to
     * the view.
     */
    override fun loadCarouselText() {
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", "1057")
            .toObservableResponseList(CarouselTextBean::class.java)
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe { list ->
                mView.requestCarouselTextSuccess(list)
            }
    }

    /**
     * The same request as loadCarouselText, but for scene 1056, parsed as text-and-image items.
     */
    override fun loadCarouselImage() {
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId", "1056")
            .toObservableResponseList(CarouselTextImageBean::class.java)
            .bindLifecycle2(mView.bindLifecycleOwner())
            .subscribe { list ->
                mView.requestCarouselImageSuccess(list)
            }
    }
}
