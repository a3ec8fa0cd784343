/*
 * Declares the MVP contract for the words screen: the presenter exposes load requests and word and
 * folder edits, and the view receives each result through a matching callback.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import com.elvivan.galvafen.ve.bean.AudioExtractionInfoBean
import com.elvivan.module.bean.BannerBean
import com.elvivan.module.bean.FolderFatherBean
import com.elvivan.module.bean.JingGangItemBean
import com.elvivan.module.bean.PcTextBean
import com.elvivan.module.bean.PromptBookBean
import mvp.MvpView
import mvp.MvpPresenter
import me.charity.core.base.mvp.BasePagingBean

class WordsContract {
    interface WordsView : MvpView {
        fun needRefresh()

        fun requestBannerCallback(orderData: List<BannerBean>)
        /**
         * The paging result is nullable, so the view must handle a missing page.
         */
        fun requestWordListCallback(orderData: BasePagingBean<PromptBookBean>?)
        fun requestDeleteWordCallback(orderData: PromptBookBean)
        fun onGetPcTipSuccess(content: PcTextBean)
        /**
         * Caption items may be null and arrive together with a text string.
         */
        fun requestCaptionSuccess(
            content: List<AudioExtractionInfoBean>?,
            text: String
        )
        fun requestAllFolderCallback(orderData:FolderFatherBean)
        fun requestGridListCallback(orderData:MutableList<JingGangItemBean>)
    }

    interface WordsPresenter : MvpPresenter<WordsView> {

        fun loadBanner()
        fun loadWordList()
        fun requestPcTip()
        fun loadFolders()
        fun requestGridList()
        fun renameFolder(id: String, name: String?)
        fun deleteFolder(id: String)
        fun requestCaptions()
        fun loadAllFolders()
        /**
         * Creates a word with no folder; createWordInFolder adds the target folder id.
         */
        fun createWord(title: String, body: String)
        fun createWordInFolder(title: String, body: String, folderId: String)

        /**
         * Takes every field, so moving a word between folders resends its title and body
         * unchanged.
         */
        fun updateWord(id: String, title: String, body: String, folderId: String)
        fun deleteWord(bean: PromptBookBean)
        fun showWordDetail(bean: PromptBookBean)
    }
}
