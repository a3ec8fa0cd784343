/*
 * Declares the MVP contract for cover word art. The presenter loads the category list or one page
 * of a category, and the view receives each outcome through a separate success or failure
 * callback.
 */
package app.cover3

import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtCategoryBean
import mvp.MvpPresenter
import mvp.MvpView

class CoverWordArtContract {
    interface WordArtPresenter : MvpPresenter<WordArtView> {
        /**
         * 加载艺术字分类列表
         */
        fun loadWordArtCategories()

        /**
         * 加载指定分类的艺术字列表
         */
        fun loadWordArtList(categoryId: Int, page: Int, limit: Int)
    }

    interface WordArtView : MvpView {
        fun requestWordArtCategoryListSuccess(beans: List<CoverWordArtCategoryBean>)
        fun requestWordArtCategoryListFailed(errorMsg: String)
        /**
         * The categoryId from the request is passed back unchanged. isFirstPage tells the view
         * whether this page starts the list.
         */
        fun requestWordArtListSuccess(categoryId: Int, beans: List<CoverWordArtBean>, isFirstPage: Boolean)
        fun requestWordArtListFailed(categoryId: Int, errorMsg: String)
    }
}
