package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.elvivan.module.bean.PromptBookBean

class SaveWordsContract {

    interface SaveWordsView : MvpContracts.MvpView {

        fun saveWordsCallback(bean: PromptBookBean)

        /**
         * Gets the raw error message, which the activity splits on commas into words to highlight.
         */
        fun saveErrorWordsCallback(message: String)
    }

    interface SaveWordsPresenter : MvpContracts.MvpPresenter<SaveWordsView> {

        fun submitWords(id: String?, title: String, content: String, folderId: String?)
    }

}
