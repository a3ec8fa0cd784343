/*
 * MVP contract for saving text: the presenter submits title and content, and the view receives the
 * saved PromptBookBean or an error message.
 */
package com.elvivan.galvafen.ui.function.jgarea.txtget

import com.elvivan.module.bean.PromptBookBean

class SaveWordsContract {

    interface SaveWordsView : mvp.MvpView {

        fun saveWordsCallback(bean: PromptBookBean)

        fun saveErrorWordsCallback(message: String)
    }

    interface SaveWordsPresenter : mvp.MvpPresenter<SaveWordsView> {

        fun submitWords(id: String?, title: String, content: String, folderId: String?)
    }

}
