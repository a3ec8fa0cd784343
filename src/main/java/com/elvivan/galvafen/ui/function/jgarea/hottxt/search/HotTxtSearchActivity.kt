/*
 * Runs a search screen for hot text items. Pressing the keyboard's search action stores the
 * trimmed keyword, restarts at page 1 and asks the presenter for results, and each page the
 * presenter returns is passed to setPagingData. Later pages come through onRequestPagingData with
 * the stored keyword, so paging follows the last submitted search. Tapping a result opens the
 * detail screen with that item, and cancel closes the screen.
 */
package com.elvivan.galvafen.ui.function.jgarea.hottxt.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.aop.ClickThrottle
import app.cover2.ToastHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.galvafen.R
import com.elvivan.galvafen.databinding.ActivityHotxtSearchBinding
import com.elvivan.galvafen.ui.function.jgarea.hottxt.search.HotTxtSearchContract.HotTxtSearchView
import com.elvivan.galvafen.ui.function.jgarea.hottxt.son.HotTxtAdapter
import com.elvivan.module.bean.HotTxtDetailBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.base.mvp.BasePagingBean
import Router.navigateFromAdapter

@Route(path = "/galvafen/activity/HotTxtSearchActivity")
@AndroidEntryPoint
class HotTxtSearchActivity :
    Hilt_HotTxtSearchActivity<ActivityHotxtSearchBinding, HotTxtSearchView, HotTxtSearchPresenter, HotTxtDetailBean>(),
    HotTxtSearchView {
    /**
     * Lazy, so getBaseQuickAdapter and onCreate share one instance; each click sends the tapped
     * item under the key "bean".
     */
    private val mAdapter by lazy {
        HotTxtAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                navigateFromAdapter(
                    "/galvafen/activity/HotTxtDetailActivity",
                    bundleOf("bean" to getItem(position))
                )
            }
        }
    }

    override fun isCreateBaseTitleBar(): Boolean = false


    override fun getBaseQuickAdapter(): BaseQuickAdapter<HotTxtDetailBean, *> = mAdapter

    override fun getRecyclerView(): RecyclerView = mBinding.mRecyclerView
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.mSmartRefreshLayout


    /**
     * Holds the last submitted trimmed query and stays empty until the first search.
     */
    private var keyWord = ""

    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        // Only cancel is handled here, and any other id is left to super.
        if (v.id == R.id.tv_search_cancel) {
            finish()
            // Called after finish, this removes the closing animation.
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addOnClickListener(mBinding.tvSearchCancel)
        mBinding.etSearch.requestFocus()
        mBinding.mRecyclerView.adapter = mAdapter
        mAdapter.setEmptyView(com.elvivan.galvafen.R.layout.empty_data_search)

        // 清除按钮
        mBinding.clear.setOnClickListener { mBinding.etSearch.setText(null) }
        //初始化搜索输入框文字变化监听器
        mBinding.etSearch.addTextChangedListener(ClearTextWatcher(mBinding))
        //初始化软键盘搜索的监听器
        initListener()
    }

    /**
     * 初始化软键盘点击事件监听
     */
    private fun initListener() {
        // Every branch returns false, so the action is never reported as handled.
        val view = mBinding
        view.etSearch.setOnEditorActionListener listener@{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Because the text is trimmed, input of only spaces counts as empty, which shows a
                // toast and sends no request.
                keyWord = view.etSearch.text.toString().trim()
                if (TextUtils.isEmpty(keyWord)) {
                    ToastHelper.showToast("请输入搜索关键词")
                    return@listener false
                }
                // A new keyword always restarts at page 1 before the request is sent.
                setPageNum(1)
                showLoading("")
                mPresenter.requestSearchPage(getPageNum(), keyWord)
                KeyboardUtils.hideSoftInput(mBinding.etSearch)
                mBinding.etSearch.clearFocus()
                return@listener false
            }
            return@listener false
        }
    }

    /**
     * This reuses keyWord rather than the current box text, so edits that were never submitted
     * don't change paging.
     */
    override fun onRequestPagingData(page: Int) {
        mPresenter.requestSearchPage(page, keyWord)
    }

    /**
     * The value is null once the presenter's retries have all failed, and it is passed on
     * unchanged.
     */
    override fun requestSearchCallback(basePagingBean: BasePagingBean<HotTxtDetailBean>?) {
        setPagingData(basePagingBean)
    }

    // 输入内容为空时隐藏清除按钮
    private class ClearTextWatcher(val binding: ActivityHotxtSearchBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // For example, typing "a" shows the clear button, while deleting it or tapping clear
            // (which sets the text to null) hides it again.
            val empty = s == null || s.isEmpty()
            binding.clear.isVisible = !empty
        }
    }
}
