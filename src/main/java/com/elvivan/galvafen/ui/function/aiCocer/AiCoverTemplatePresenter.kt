package com.elvivan.galvafen.ui.function.aiCocer

import errors.toErrorInfo
import com.elvivan.galvafen.bean.aiCover.CoverCategoryTreeNodeBean
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.module.bean.AiCoverFreeCountBean
import com.elvivan.module.bean.CoverVipTipsItemBean
import com.elvivan.module.bean.SelectorItem
import com.elvivan.module.utils.MyMMKVUtil
import functions.Consumer
import http.HttpClient
import retry.RxHttpRetry
import lifecycle.bindLifecycle
import presenter.MvpPresenter2
import javax.inject.Inject

class AiCoverTemplatePresenter @Inject constructor() :
    MvpPresenter2<CoverTemplateContract.TemplateListView>(), 
    CoverTemplateContract.TemplateListPresenter {
    
    override fun loadTemplates(category: Int, page: Int, limit: Int) {
        val request = HttpClient.get("/open/galvafen/aitemplate/get/page")
            .param("page", page)
            .param("limit", limit)

        // -1 is the hot-templates category: it sends isHot=1 in place of categoryId, matching the
        // -1 entry that selectCategory puts first.
        if (category == -1) {
            request.param("isHot", 1)
        } else {
            request.param("categoryId", category)
        }

        val templateRequest = request.toPagingResponse(CoverTemplateBean::class.java)
        templateRequest.bindLifecycle(view.bindLifecycleOwner())
            .subscribe(
                { pagingData ->
                    val data = pagingData.list ?: emptyList()
                    // 设置数据的分类ID
                    data.forEach { it.category = category }
                    // The last argument is true only for page 1, so the view can tell the first
                    // page of a category from later pages.
                    view.requestTemplateListSuccess(category, data, page == 1)
                },
                { error ->
                    view.hideLoading()
                    view.requestTemplateListFailed(category, error.toErrorInfo())
                }
            )
    }


    override fun loadCategories() {
        // The two scene requests run independently with no ordering. Each result goes to its own
        // MyMMKVUtil store.
        HttpClient.get("/open/common/scene/material/list")
            .param("sceneId",9096)
            .toResponse(SelectorItem::class.java).bindLifecycle(view.bindLifecycleOwner())
            .subscribe(SceneSelectorItemsSaver)

        HttpClient.get("/open/common/scene/material/list")
            .param("sceneId",9095)
            .toResponse(SelectorItem::class.java).bindLifecycle(view.bindLifecycleOwner())
            .subscribe(SelectorItemsSaver)

    }


    override fun selectCategory(type: Int) {
        HttpClient
            .get("/open/galvafen/category/get/treeList")
            .param("type", type)
            .toResponse(CoverCategoryTreeNodeBean::class.java)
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
                
                // The view receives at least the hot entry, even when the server list is empty.
                view.requestCategoryListSuccess(result)
            }, {
                error ->
                view.hideLoading()
                view.requestCategoryListFailed(error.toErrorInfo())
            })
    }

    // 获取免费次数
    override fun refreshTemplates() {
    
        HttpClient.get("/open/galvafen/tencent/mps/member/count")
            .param("functionId", 9068)
            .toSingleResponse(AiCoverFreeCountBean::class.java)
            .retryWhen(
                RxHttpRetry(3, 2000)
            )
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(FreeCountSaver)
    }
    
    override fun loadMoreTemplates() {
        HttpClient.get("/open/common/scene/material/list")
            .param("sceneId",10007)
            .toResponse(CoverVipTipsItemBean::class.java)
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(VipTipsSaver)
    }

    // 获取免费次数配置
    override fun retryLoad() {
        HttpClient.get("/open/galvafen/tencent/mps/member/desc")
            .param("functionId", 9068)
            .toResponse(AiCoverFreeCountBean::class.java)
            .retryWhen(
                RxHttpRetry(3, 2000)
            )
            .bindLifecycle(view.bindLifecycleOwner())
            .subscribe(FreeCountConfigSaver)
    }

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
