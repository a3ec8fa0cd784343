package live.material

import com.elvivan.galvafen.bean.LiveVirtualDefaultBean
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp
import javax.inject.Inject

/** Loads the backgrounds of one background category, page by page. */
class MaterialCategoryPresenter @Inject constructor() : MvpPresenter2<MaterialContract.MaterialView>() {

    private val pageSize = 30

    /** A failed page reaches the view as an empty page, so the list stops loading more. */
    fun loadMaterialList(page: Int, categoryId: String?) {
        RxHttp.get("/open/common/scene/category/material/page")
            .add("categoryId", categoryId)
            .add("page", page)
            .add("limit", pageSize)
            .toObservableResponseBasePagingBean(LiveVirtualDefaultBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                view.getPackageAndBgImageDataCallback(it.list ?: emptyList(), page)
            }, {
                view.getPackageAndBgImageDataCallback(emptyList(), page)
            })
    }
}
