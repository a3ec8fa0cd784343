/*
 * Loads the category list for one scene with a GET request tied to the view's lifecycle owner, and
 * hands the list to the view together with the sceneId it was requested for. That way the callback
 * can tell which scene the result belongs to. No error consumer is attached here.
 */
package app.scene.presenter

import app.scene.presenter.SceneCategoryListContract
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import io.reactivex.functions.Consumer
import lifecycle.convert
import rxhttp.wrapper.param.RxHttp as HttpClient
import mvp.MvpPresenter2
import javax.inject.Inject

/**
 * [SceneCategoryListContract.ListPresenter] 的实现。
 */
class SceneCategoryListPresenter @Inject constructor() :
    MvpPresenter2<SceneCategoryListContract.ListView>(),
    SceneCategoryListContract.ListPresenter {

    /**
     * sceneId is passed through unchanged as the query parameter and echoed back in the callback.
     */
    override fun loadSceneCategoryList(sceneId: String?) {
        HttpClient.get("/open/common/scene/category/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(SenceCategroyBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(Consumer { list -> view.requestSenceCategroyListCallback(list, sceneId) })
    }
}
