/*
 * Requests the same scene category list endpoint as the list presenter, binds it to the view's
 * lifecycle owner, and passes only the resulting list to the view. The callback is not given the
 * sceneId. No error consumer is attached.
 */
package app.scene.presenter

import com.elvivan.lib_common_new.bean.SenceCategroyBean
import io.reactivex.functions.Consumer
import lifecycle.convert
import rxhttp.wrapper.param.RxHttp as HttpClient
import mvp.MvpPresenter2
import javax.inject.Inject

/**
 * [SceneCategoryContract.CategoryPresenter] 的实现。
 */
class SceneCategoryPresenter @Inject constructor() :
    MvpPresenter2<SceneCategoryContract.CategoryView>(),
    SceneCategoryContract.CategoryPresenter {

    override fun loadSceneCategories(sceneId: String?) {
        HttpClient.get("/open/common/scene/category/list")
            .add("sceneId", sceneId)
            .toObservableResponseList(SenceCategroyBean::class.java)
            .convert(view.bindLifecycleOwner())
            .subscribe(Consumer { list -> view.requestSenceCategoryListCallback(list) })
    }
}
