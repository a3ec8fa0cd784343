/*
 * Presenter that loads AI cover templates and categories for its bound view, and fetches several
 * configuration lists that are written to MMKV-backed storage. Template and category results go to
 * view callbacks, and failures call hideLoading first. The other requests pass their results to
 * nested stateless Consumer objects, report nothing to the view, and drop errors in empty
 * handlers. Every subscription is bound to the view's lifecycle owner. Category -1 stands for the
 * hot-template tab throughout.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import app.net.toErrorInfo
import com.elvivan.galvafen.bean.aiCover.CoverCategoryTreeNodeBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.CoverVipTipsItemBean
import com.elvivan.module.bean.SelectorItem
import com.elvivan.module.utils.MyMMKVUtil
import io.reactivex.functions.Consumer
import rxhttp.wrapper.param.RxHttp as HttpClient
import retry.RxHttpRetry
import lifecycle.bindLifecycle
import mvp.MvpPresenter2
import javax.inject.Inject

class AiCoverTemplatePresenter @Inject constructor() :
    MvpPresenter2<CoverTemplateContract.TemplateListView>(), 
    CoverTemplateContract.TemplateListPresenter {
    
    /**
     * For example, loadTemplates(-1, 1, 20) sends page=1, limit=20 and isHot=1 with no categoryId,
     * then reports the result with the refresh flag true because page is 1.
     */
    override fun loadTemplates(category: Int, page: Int, limit: Int) {
        val request = HttpClient.get("/open/galvafen/aitemplate/get/page")
            .add("page", page)
            .add("limit", limit)

        if (category == -1) {
            request.add("isHot", 1)
        } else {
            request.add("categoryId", category)
        }

        // Each returned item is stamped with the requested category, so the view can tell which
        // tab a late response belongs to.
        val templateRequest = request.toObservableResponseBasePagingBean(CoverTemplateBean::class.java)
        templateRequest.bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { pagingData ->
                    val data = pagingData.list ?: emptyList()
                    // 设置数据的分类ID
                    data.forEach { it.category = category }
                    // A null list becomes empty, so the view still gets a success callback on an
                    // empty page.
                    view.requestTemplateListSuccess(category, data, page == 1)
                },
                { error ->
                    view.hideLoading()
                    view.requestTemplateListFailed(category, error.toErrorInfo())
                }
            )
    }


    /**
     * Both requests hit the same endpoint and differ only in sceneId. Each one persists its list
     * through its own saver and its own storage method, and the two finish in no fixed order.
     */
    override fun loadCategories() {
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId",9096)
            .toObservableResponseList(SelectorItem::class.java).bindLifecycle(view.bindLifecycleOwner())
            .subscribe(SceneSelectorItemsSaver, Consumer<Throwable> { })

        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId",9095)
            .toObservableResponseList(SelectorItem::class.java).bindLifecycle(view.bindLifecycleOwner())
            .subscribe(SelectorItemsSaver, Consumer<Throwable> { })

    }


    /**
     * The result always begins with a synthetic (-1, "热门模板") entry. Any server entry with that
     * exact name is removed so the tab appears only once. For example, a server list of
     * [(3,"热门模板"), (5,"A")] becomes [(-1,"热门模板"), (5,"A")].
     */
    override fun selectCategory(type: Int) {
        HttpClient
            .get("/open/galvafen/category/get/treeList")
            .add("type", type)
            .toObservableResponseList(CoverCategoryTreeNodeBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe({
                data ->
                val categoryItems = data.map { node ->
                    node.idAsInt() to node.name
                }

                val result = mutableListOf<Pair<Int, String>>()
                // 热门模板放在首位
                val hotCategory = -1 to "热门模板"
                result.add(hotCategory)
                
                // 处理其他分类
                val otherCategories = categoryItems.filter { it.second != "热门模板" }

                result.addAll(otherCategories)
                
                view.requestCategoryListSuccess(result)
            }, {
                error ->
                view.hideLoading()
                view.requestCategoryListFailed(error.toErrorInfo())
            })
    }

    // 获取免费次数
    override fun refreshTemplates() {
    
        // Errors go through RxHttpRetry(3, 2000) before reaching the empty error handler. Only a
        // successful single bean is saved.
        HttpClient.get("/open/galvafen/tencent/mps/member/count")
            .add("functionId", 9068)
            .toObservableResponse(AiCoverFreeCountBean::class.java)
            .retryWhen(
                RxHttpRetry(3, 2000)
            )
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(FreeCountSaver, Consumer<Throwable> { })
    }
    
    /**
     * The VIP tip items are persisted and are not passed to the view.
     */
    override fun loadMoreTemplates() {
        HttpClient.get("/open/common/scene/material/list")
            .add("sceneId",10007)
            .toObservableResponseList(CoverVipTipsItemBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(VipTipsSaver, Consumer<Throwable> { })
    }

    // 获取免费次数配置
    override fun retryLoad() {
        // This reads a list from the desc endpoint with the same functionId as the count request
        // and stores it separately from the single-bean count.
        HttpClient.get("/open/galvafen/tencent/mps/member/desc")
            .add("functionId", 9068)
            .toObservableResponseList(AiCoverFreeCountBean::class.java)
            .retryWhen(
                RxHttpRetry(3, 2000)
            )
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(FreeCountConfigSaver, Consumer<Throwable> { })
    }

    /**
     * These saver objects are singletons with no state, so the same instance is reused by every
     * subscription.
     */
    object SelectorItemsSaver : Consumer<List<SelectorItem>> {
        override fun accept(items: List<SelectorItem>) {
            MyMMKVUtil.saveSelectorList(items)
        }
    }
    object SceneSelectorItemsSaver : Consumer<List<SelectorItem>> {
        override fun accept(items: List<SelectorItem>) {
            MyMMKVUtil.saveSelectorItems(items)
        }
    }

    object FreeCountSaver : Consumer<AiCoverFreeCountBean> {
        override fun accept(items: AiCoverFreeCountBean) {
            "获取免费次数：${items}"
            MyMMKVUtil.saveAiCoverFreeCount(items)
        } }


    object FreeCountConfigSaver : Consumer<List<AiCoverFreeCountBean>> {
        override fun accept(items: List<AiCoverFreeCountBean>) {
            "获取免费次数配置：${items}"
            MyMMKVUtil.saveAiCoverFreeCounts(items)
        } }

    object VipTipsSaver : Consumer<List<CoverVipTipsItemBean>> {
        override fun accept(items: List<CoverVipTipsItemBean>) {
            MyMMKVUtil.saveCoverVipTipsItems(items)
        }
    }

}
