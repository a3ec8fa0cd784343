/*
 * Fetches one page of fonts over HTTP and reports it to the bound font view. The result goes to a
 * success or failure callback, along with the caller's tag.
 */
package app.cover3

import app.net.ErrorMapper
import lifecycle.RequestConverter
import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import me.charity.core.base.mvp.BasePagingBean
import javax.inject.Inject
import rxhttp.wrapper.param.ObservableCall
import rxhttp.wrapper.param.RxHttp as HttpClient
import mvp.MvpPresenter2

class RalraZoListPresenter @Inject constructor() :
    MvpPresenter2<RalraZoContract.FontView>(), RalraZoContract.FontPresenter {

    /**
     * The tag is not sent to the server; only page and limit are. A request for page 1 is reported
     * with isFirstPage set to true.
     */
    override fun loadFontList(tag: Int, page: Int, limit: Int) {
        val request: ObservableCall<BasePagingBean<RalraZoBean>> =
            HttpClient.get("/open/galvafen/aitemplate/font/get/page")
                .add("page", page)
                .add("limit", limit)
                .toObservableResponseBasePagingBean(RalraZoBean::class.java)

        // The call is converted with the view's lifecycle owner before subscribing. A null list is
        // sent to the view as an empty list. Any error becomes a message from ErrorMapper.
        RequestConverter.toObservable(request, view.bindLifecycleOwner())
            .subscribe(
                { paging ->
                    view.requestFontListSuccess(tag, paging.getList() ?: emptyList(), page == 1)
                },
                { error ->
                    view.requestFontListFailed(
                        tag,
                        ErrorMapper.toMessage(error)
                    )
                }
            )
    }
}
