/*
 * Defines the view and presenter contract for a template list that is filtered by category and
 * loaded page by page. The presenter loads categories and pages of templates, and the view
 * receives each result through separate success and failure callbacks. The page number comes back
 * with every template result.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import mvp.MvpPresenter
import mvp.MvpView

class CoverTemplateContract {
    interface TemplateListView : MvpView {
        /** 分类列表请求成功 */
        fun requestCategoryListSuccess(categories: List<Pair<Int, String>>)

        /** 分类列表请求失败 */
        fun requestCategoryListFailed(message: String)

        /** 模板列表请求成功 */
        fun requestTemplateListSuccess(page: Int, list: List<CoverTemplateBean>, hasMore: Boolean)

        /** 模板列表请求失败 */
        fun requestTemplateListFailed(page: Int, message: String)
    }

    interface TemplateListPresenter : MvpPresenter<TemplateListView> {
        /** 加载分类列表 */
        fun loadCategories()

        /** 选中分类 */
        fun selectCategory(position: Int)

        /** 刷新模板列表 */
        fun refreshTemplates()

        /** 加载更多模板 */
        fun loadMoreTemplates()

        fun retryLoad()

        /**
         * Takes the category, page and page size as explicit arguments, unlike the parameterless
         * refresh and load-more calls.
         */
        fun loadTemplates(categoryId:Int, page:Int, pageSize:Int)
    }
}
