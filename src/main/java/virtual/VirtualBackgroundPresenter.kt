package virtual

import com.elvivan.galvafen.bean.VirtualBackgroundInfoBean
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import rxhttp.wrapper.param.RxHttp

/**
 * Loads the backgrounds of one background category page by page (the Hilt graph gives the pages
 * virtualbackgroundlist.VirtualBackgroundListPresenter). [tabId] is the page's orientation, which the
 * page itself applies; the server only needs the category.
 */
open class VirtualBackgroundPresenter : MvpPresenter2<VirtualBackgroundContract.View>() {

    private val pageSize = 30

    /** A failed page reaches the view as an empty last page. */
    open fun getVirtualBackgroundList(page: Int, cid: Long, tabId: Int) {
        RxHttp.get("/open/common/scene/category/material/page")
            .add("categoryId", cid)
            .add("page", page)
            .add("limit", pageSize)
            .toObservableResponseBasePagingBean(VirtualBackgroundInfoBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                val list = it.list ?: emptyList()
                view.getVirtualBackgroundListCallback(ArrayList(list), page, list.size >= pageSize)
            }, {
                view.getVirtualBackgroundListCallback(ArrayList(), page, false)
            })
    }

    /** The name the landscape page calls the same request by. */
    fun loadVirtualBackgrounds(page: Int, cid: Long, tabId: Int) = getVirtualBackgroundList(page, cid, tabId)
}
