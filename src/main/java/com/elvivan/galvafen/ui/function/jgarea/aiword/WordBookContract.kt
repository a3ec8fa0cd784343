/*
 * Holds the presenter and view contracts for a prompt-word list organised in folders. The
 * presenter takes create, rename, save and delete requests, and the view receives list pages,
 * deletion results and refresh signals.
 */
package com.elvivan.galvafen.ui.function.jgarea.aiword

import com.elvivan.module.bean.PromptBookBean
import mvp.MvpPresenter
import mvp.MvpView
import me.charity.core.base.mvp.BasePagingBean

/**
 * Serves only as a namespace for the two interfaces and has no state of its own.
 */
class WordBookContract {

    /**
     * Tied to WordListView through MvpPresenter's type parameter.
     */
    interface WordListPresenter : MvpPresenter<WordListView> {

        //创建分组
        fun requestCreateFolder(parentId: String, name: String)

        //新建通用提示词
        fun requestAddWord(folderId: String, name: String, content: String, remark: String)

        //重命名提示词
        fun requestRenameWord(wordId: String, name: String)

        //保存提示词
        fun requestSaveWord(promptBookBean: PromptBookBean)

        //删除提示词
        fun requestDeleteWord(promptBookBean: PromptBookBean)

        //删除文件夹
        fun requestDeleteFolder(folderId: String)
    }

    /**
     * The list callback's page is nullable, so implementations must handle a null result.
     */
    interface WordListView : MvpView {

        //创建分组
        fun requestSaveFolderCallback()

        //请求列表数据
        fun requestWordListCallback(page: BasePagingBean<PromptBookBean>?)

        //请求删除成功
        fun requestDeleteWordCallback(bookBean: PromptBookBean)

        //是否需要刷新
        fun needRefresh()
    }
}
