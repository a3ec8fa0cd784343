/*
 * Declares the contract between the folder screen and its presenter: the presenter takes create,
 * update, delete and refresh requests, and the view receives results through three callbacks.
 */
package com.elvivan.galvafen.ui.function.folder

import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.PromptBookBean
import mvp.MvpPresenter
import mvp.MvpView

class FolderManagerContract {

    interface FolderManagerView : MvpView {

        fun requestAllFolderCallback(result: FolderFatherBean)

        fun requestUpdateFolderCallback(result: PromptBookBean)

        /**
         * Receives the folder that was deleted.
         */
        fun requestDeleteWordCallback(result: PromptBookBean)
    }

    interface FolderManagerPresenter : MvpPresenter<FolderManagerView> {

        fun createFolder(folderName: String)

        fun updateFolder(folderName: String,id:String)

        fun deleteFolder(promptBook: PromptBookBean)

        fun refreshFolderList()
    }
}
