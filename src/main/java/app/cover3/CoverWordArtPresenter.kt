/*
 * Loads word-art categories and paged word-art lists from the server and reports results to the
 * bound view. Category loading reads the first tree node's children and puts a fixed hot entry
 * with the sentinel id first. List loading turns that sentinel into an isHot filter and otherwise
 * filters by category id. Both requests are bound to the view's lifecycle owner, and each error is
 * parsed before it reaches the view.
 */
package app.cover3

import com.elvivan.galvafen.bean.aiCover.CoverCategoryTreeNodeBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtCategoryBean
import app.net.ApiErrorHelper
import request.ApiRequestHelper
import rxhttp.wrapper.param.RxHttp as HttpClient
import javax.inject.Inject
import lifecycle.RequestConverter
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter2

class CoverWordArtPresenter @Inject constructor() : MvpPresenter2<CoverWordArtContract.WordArtView>(), CoverWordArtContract.WordArtPresenter {

    override fun loadWordArtCategories() {
        val apiRequest = HttpClient.get("/open/galvafen/category/get/treeList")
            .add("type", 3)

        // The loading text goes through the view here, which is why both callbacks below call
        // hideLoading.
        val observable = ApiRequestHelper.withLoading(apiRequest, view, "加载中...")
            .toObservableResponseList(CoverCategoryTreeNodeBean::class.java)

        RequestConverter.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe(
                { treeList ->
                    view.hideLoading()
                    // An empty tree gives no root node, so only the hot entry is sent to the view.
                    val rootNode = treeList.firstOrNull()
                    val children = rootNode?.children ?: emptyList()

                    val categories = mutableListOf(
                        CoverWordArtCategoryBean(CoverConstants.HOT_CATEGORY_ID, "热门")
                    )

                    // Drops any server node also named 热门, so the hot entry appears only once.
                    val validCategories = children.filter { it.name != "热门" }
                    validCategories.forEach { node ->
                        categories.add(CoverWordArtCategoryBean(node.idAsInt(), node.name))
                    }

                    view.requestWordArtCategoryListSuccess(categories)
                },
                { error ->
                    view.hideLoading()
                    view.requestWordArtCategoryListFailed(ApiErrorHelper.parseError(error))
                }
            )
    }

    override fun loadWordArtList(categoryId: Int, page: Int, pageSize: Int) {
        val request = HttpClient.get("/open/galvafen/aitemplate/art/get/page")
            .add("page", page)
            .add("limit", pageSize)

        // Example: categoryId -1 sends isHot=1 and no categoryId, while categoryId 5 sends
        // categoryId=5.
        if (categoryId == CoverConstants.HOT_CATEGORY_ID) {
            request.add("isHot", 1)
        } else {
            request.add("categoryId", categoryId)
        }

        // Unlike the category call, this request has no loading wrapper, and its callbacks never
        // hide loading.
        val observable = request.toObservableResponseBasePagingBean(CoverWordArtBean::class.java)

        // A missing list is sent as empty, and the third argument is true only for page 1.
        RequestConverter.bindLifecycle(observable, view.bindLifecycleOwner())
            .subscribe(
                { result: BasePagingBean<CoverWordArtBean> ->
                    view.requestWordArtListSuccess(
                        categoryId,
                        result.list ?: emptyList(),
                        page == 1
                    )
                },
                { error ->
                    view.requestWordArtListFailed(
                        categoryId,
                        ApiErrorHelper.parseError(error)
                    )
                }
            )
    }
}
