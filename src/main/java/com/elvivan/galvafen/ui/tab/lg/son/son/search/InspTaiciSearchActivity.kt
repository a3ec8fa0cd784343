/*
 * Hosts the dialogue-content search screen. On creation it places one InspTaiciSearchSonFragment
 * into fl_container, makes the cancel text close the screen and focuses the search field. When the
 * keyboard's search action fires, the trimmed text goes to the fragment's requestSearch after the
 * keyboard is hidden. Blank input is dropped.
 */
package com.elvivan.galvafen.ui.tab.lg.son.son.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityInspTaiciSearchBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 对话内容搜索
 */
@Route(path = "/galvafen/activity/InspTaiciSearchActivity")
@AndroidEntryPoint
class InspTaiciSearchActivity: Hilt_InspTaiciSearchActivity<ActivityInspTaiciSearchBinding>() {

    /**
     * One lazily built instance is used both by the container transaction and by doSearch, so
     * every search reaches the fragment that is on screen.
     */
    private val mSearchFragment by lazy { InspTaiciSearchSonFragment() }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, mSearchFragment)
            .commit()

        addOnClickListener(mBinding.tvCancel)

        initSearchEdit()
    }

    override fun onClick(clickView: View) {
        super.onClick(clickView)
        when (clickView.id) {
            R.id.tv_cancel -> finish()
        }
    }

    private fun initSearchEdit() {
        mBinding.etSearch.run {
            requestFocus()
            // Only IME_ACTION_SEARCH is consumed (returns true). Other actions return false, so
            // their default handling still runs.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(this.text.toString().trim())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun doSearch(keyword: String) {
        // Whitespace-only input such as "   " trims to "", so no request is made and the keyboard
        // stays open.
        if (keyword.isEmpty()) return

        hideKeyboard()

        mSearchFragment.requestSearch(keyword)
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The search field's window token is used because that field holds the focus set in
        // initSearchEdit.
        imm.hideSoftInputFromWindow(mBinding.etSearch.windowToken, 0)
    }
}
