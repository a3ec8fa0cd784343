package packagecategory

import com.elvivan.module.bean.ScBaoBean
import lifecycle.convert
import mvp.MvpPresenter2
import packagecategory.PackageCategoryContract.PackageCategoryCallback
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/** Loads the categories of the material packages (scene 9031, as the package search uses). */
class PackageCategoryPresenter @Inject constructor() : MvpPresenter2<PackageCategoryCallback>(),
    PackageCategoryContract.PackageCategoryRequest {

    override fun requestPackageCategory() {
        // Like the video categories: retried five seconds after each failure, delivered only
        // while the view's lifecycle is active.
        RxHttp.get("/open/common/scene/category/list")
            .add("sceneId", 9031).toObservableResponseList(ScBaoBean::class.java)
            .retryWhen { it.delay(5, TimeUnit.SECONDS) }
            .convert(view.bindLifecycleOwner())
            .subscribe {
                view.requestPackageCategoryCallback(it)
            }
    }
}
