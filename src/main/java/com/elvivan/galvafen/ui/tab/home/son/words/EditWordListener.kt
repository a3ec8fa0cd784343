/*
 * Handles an edit popup's two actions on a word: moving out asks to confirm deletion, and moving
 * in opens a folder picker.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import app.popup.animation.showSimplePopup
import com.blankj.utilcode.util.LogUtils
import com.elvivan.galvafen.widget.dialog.EditWordXpop
import com.elvivan.module.bean.PromptBookBean

class EditWordListener(private val fragment: WordsFragment) : EditWordXpop.EditWordListener {

    override fun onMoveOut(bean: PromptBookBean) {
        // Button 0 deletes the captured word through the presenter, button 1 dismisses the popup,
        // and any other value is ignored.
        fragment.mDeleteConfirmXpop.setConfirmClick { button ->
            if (button == 0) fragment.mPresenter.deleteWord(bean) else if (button == 1) fragment.mDeleteConfirmXpop.dismiss()
        }
        showSimplePopup(fragment.requireContext(), fragment.mDeleteConfirmXpop)
    }

    override fun onMoveIn(bean: PromptBookBean, list: List<PromptBookBean>) {
        LogUtils.d("没数据么", "0000", list.size)
        // The picker is filled from the fragment's shared folder list, not from the list passed
        // in.
        fragment.mSwitchToFolderXpop.setBookData(bean, WordsFragment.foldList)
        showSimplePopup(fragment.requireContext(), fragment.mSwitchToFolderXpop)
    }


}
