/*
 * Pairs a list view that receives one page of dialogue beans, or null, with a presenter that loads
 * a page by number, category id and keyword.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son

import com.elvivan.module.bean.InspDialogueBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class DialogueContract {
    interface DialogueListView : MvpView {
        fun requestListCallback(basePagingBean: BasePagingBean<InspDialogueBean>?)
    }

    interface DialoguePresenter : MvpPresenter<DialogueListView> {
        fun loadPage(page: Int, categoryId: String, keyword: String)
    }
}
