/*
 * Declares the MVP contract for loading font list pages and returning each page or an error to the
 * view.
 */
package app.cover3

import com.elvivan.galvafen.bean.aiCover.RalraZoBean
import mvp.MvpPresenter
import mvp.MvpView

class RalraZoContract {

    interface FontPresenter : MvpPresenter<FontView> {
        fun loadFontList(tag: Int, page: Int, limit: Int)
    }

    interface FontView : MvpView {
        /**
         * The tag from the request is passed back unchanged.
         */
        fun requestFontListSuccess(tag: Int, beans: List<RalraZoBean>, isFirstPage: Boolean)
        fun requestFontListFailed(tag: Int, errorMsg: String)
    }
}
