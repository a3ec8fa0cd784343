/*
 * Stores the chosen folder on the fragment, shows its name in the header, and then starts a list
 * refresh.
 */
package com.elvivan.galvafen.ui.tab.home.son.words

import com.elvivan.galvafen.widget.dialog.FolderSelectXpop
import com.elvivan.module.bean.PromptBookBean

class FolderSelectListener(private val fragment: WordsFragment) : FolderSelectXpop.FolderSelectListener {

    override fun onSelected(bean: PromptBookBean?) {
        fragment.mCurrentFolderBean = bean
        // A null choice shows a fixed label; a name over 7 characters keeps its first 7 plus
        // "...".
        fragment.mBinding.txtCategoryName.text = if (bean == null) "全部" else {
            val t = fragment.mCurrentFolderBean!!.folderName
            if (t.length > 7) t.substring(0, 7) + "..." else t
        }
        fragment.mBinding.mSmartRefreshLayout.autoRefresh()

    }
}
