/*
 * Declares the MVP contract for searching and editing the words inside a folder. The presenter
 * side takes user actions on words and folders. The view side receives their results through
 * matching callbacks. The file only declares signatures, so every behaviour and any threading rule
 * belongs to the implementing classes.
 */
package com.elvivan.galvafen.ui.function.words.folder.search

import com.elvivan.module.bean.PromptBookBean
import me.charity.core.base.mvp.BasePagingBean
import mvp.MvpPresenter
import mvp.MvpView

/**
 *word操作合约类
 */
class WordFolderSearchContract {

    /**
     * Search takes the page size as a String rather than an Int. Folder rename is keyed by the old
     * folder id, while a move is keyed by the new folder name.
     */
    interface WordFolderSearchPresenter : MvpPresenter<WordFolderSearchView> {

        /**
        删除词
         */
        fun deleteWord(wordBean:PromptBookBean)

        /**
        修改词
         */
        fun renameWord(oldBean: PromptBookBean, wordTitle:String)

        /**
        选择word词，切换词
         */
        fun selectWord(wordBean:PromptBookBean)

        /**
        移动到新的文件夹
         */
        fun moveWordToFolder(newFolderName: String, selectedWord: PromptBookBean)

        /*
        * 根据关键字搜索文件夹下的词
        * */
        fun searchWords(keyword: String, folderId: String, pageSize: String)

        /**
        *修改文件夹名称
         */

        fun updateFolder(newFolderName: String, oldFolderId: String)
    }

    /**
     * The word-list callback accepts a null page, so implementers must handle a missing result,
     * while the search callback always receives a non-null list.
     */
    interface WordFolderSearchView : MvpView {

        /**
        *移动到新的文件夹之后更新
         */
        fun requestUpdateFolderCallback(oldFolder: PromptBookBean, newFolder: PromptBookBean)

        /**
        *切换到指定的folder下
         */
        fun requestSwitchToFolderCallback(word: PromptBookBean, folder: PromptBookBean)

        /**
         * 获取词列表
         */
        fun requestWordListCallback(wordList:BasePagingBean<PromptBookBean>?)

        /**
         * 删除词
         */
        fun requestDeleteWordCallback(wordBean: PromptBookBean)

        /* 根据关键字搜索文件夹下的词*/
        fun requestSearchCallback(wordList: List<PromptBookBean>)
    }
}
