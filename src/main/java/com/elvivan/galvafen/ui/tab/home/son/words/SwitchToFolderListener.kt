/*
 * Moves a selected word into another folder by sending its current title and content, together
 * with the new folder id, through the presenter's update.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import com.elvivan.galvafen.widget.dialog.SwitchToFolderXpop
import com.elvivan.module.bean.PromptBookBean

class SwitchToFolderListener(private val fragment: WordsFragment) : SwitchToFolderXpop.PromptSelectListener {

    //选中提示词 允许移动到目标文件夹
    override fun onSelected(bean: PromptBookBean, folderId: String) {
        fragment.mPresenter.updateWord(bean.id, bean.title, bean.content, folderId)
    }

}
