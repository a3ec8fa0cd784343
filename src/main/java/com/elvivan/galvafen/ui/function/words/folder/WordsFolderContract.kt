/*
 * Pairs each presenter request with the view callback that answers it: loadWordList with
 * requestWordListCallback, deleteWord with requestDeleteWordCallback, and moveToFolder with
 * requestSwitchToFolderCallback.
 */
package com.elvivan.galvafen.ui.function.words.folder

import com.elvivan.module.bean.PromptBookBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

class WordsFolderContract {
    interface View : MvpView{
        /**
         * Receives null when the page request fails, so implementations must handle a missing
         * page.
         */
        fun requestWordListCallback(it: BasePagingBean<PromptBookBean>?)
        fun requestDeleteWordCallback(bean: PromptBookBean)

        fun requestSwitchToFolderCallback(bean: PromptBookBean)
    }

    interface Presenter : MvpPresenter<View> {
        fun loadWordList(id: String, folderId: String)
        fun deleteWord(bean: PromptBookBean)
        fun moveToFolder(bean: PromptBookBean, folderId: String)
    }
}
