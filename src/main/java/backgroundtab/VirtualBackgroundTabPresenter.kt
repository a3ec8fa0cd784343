package backgroundtab

import com.elvivan.galvafen.bean.VirtualBackgroundTabBean
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * Presenter of the virtual background picker (the Hilt graph gives it
 * virtualbackground.VirtualBackgroundFragmentPresenter): loads the background categories of a scene.
 */
open class VirtualBackgroundTabPresenter : MvpPresenter2<TabContract.View>() {

    /** The view gets the categories; none when they could not be loaded. */
    open fun loadVirtualBackgroundTabs(sceneId: Int) {
        RxHttp.get("/open/common/scene/category/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(VirtualBackgroundTabBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.getVirtualBackgroundTabListCallback(it)
            }, {
                view.getVirtualBackgroundTabListCallback(emptyList())
            })
    }
}
