/*
 * A search screen with two result pages. The top field shows a clear button only while it holds
 * text. The keyboard's search action trims that text and rejects an empty keyword with a toast;
 * otherwise it shows a loading view, sends the keyword to both result fragments and hides the
 * keyboard. The fragments sit in a ViewPager2 tied to a tab strip, which opens on the routed
 * "index" page and is made visible once the first fragment reports a result. A touch outside the
 * focused view hides the keyboard, and back closes the screen without an animation.
 */
package com.elvivan.galvafen.ui.tab.material.search

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.elvivan.galvafen.databinding.ActivityMaterialSearchBinding
import com.smart.adapter.SmartNoDataAdapter
import com.smart.adapter.SmartViewPager2Adapter
import dagger.hilt.android.AndroidEntryPoint
import Router.visible
import app.cover2.ToastHelper
import app.cover2.TouchOutsideHelper

@AndroidEntryPoint
@Route(path = "/galvafen/activity/MaterialSearchActivity")
class MaterialSearchActivity :
    Hilt_MaterialSearchActivity<ActivityMaterialSearchBinding>() {
    /**
     * Page to open first, taken from the route's "index" argument and read only in onCreate; the
     * default 0 selects the first page.
     */
    @JvmField
    @Autowired(name = "index")
    var mIndex: Int = 0

    /**
     * Built on mBinding.mViewPager, so the first access must come after the binding exists;
     * onCreate touches it only after super.onCreate.
     */
    private val mAdapter: SmartNoDataAdapter by lazy {
        SmartViewPager2Adapter.NoDataBuilder(this)
            .build(mBinding.mViewPager)
    }
    /**
     * Only this fragment has a result listener, so only its results make the tab strip visible;
     * the video fragment never does.
     */
    private val mScBaoSearchFragment: ScBaoSearchFragment by lazy {
        ScBaoSearchFragment().also { frag ->
            frag.setListener(object : ScBaoSearchFragment.OnSearchResultListener {
                override fun onSearchResult() {
                    mBinding.mSlidingTabLayout.visible()
                }
            })
        }
    }
    private val mScVideoSearchFragment: ScVideoSearchFragment by lazy {
        ScVideoSearchFragment()
    }


    /**
     * Overwritten by every search action, including one that turns out empty after trimming.
     */
    private var keyWord = ""

    override fun isCreateBaseTitleBar(): Boolean = false

    private fun initListener() {
        mBinding.tvSearchCancel.setOnClickListener {
            onBackPressed()
        }

        mBinding.clear.setOnClickListener {
            mBinding.topSearch.setText(null)
        }

        mBinding.topSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                mBinding.clear.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })

        // Both paths return false, so the action is never reported as handled.
        mBinding.topSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyWord = mBinding.topSearch.text.toString().trim()
                // Whitespace-only input trims to "" and is stopped here, before the loading view
                // or any request.
                if (TextUtils.isEmpty(keyWord)) {
                    ToastHelper.showToast("请输入搜索关键词")
                    return@setOnEditorActionListener false
                }
                showLoadingView("")
                mScBaoSearchFragment.requestSearch(keyWord)
                mScVideoSearchFragment.requestSearch(keyWord)
                KeyboardUtils.hideSoftInput(mBinding.topSearch)
                mBinding.topSearch.clearFocus()
            }
            return@setOnEditorActionListener false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so one tap outside the focused view hides the keyboard once
        // rather than on every move event.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (TouchOutsideHelper.isTouchOutside(
                    currentFocus,
                    ev
                )
            ) {
                KeyboardUtils.hideSoftInput(this)
                // 清除焦点
                mBinding.topSearch.clearFocus()
            }
        }
        // The event always goes on to super, so the tapped view still receives the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        finish()
        // Passing 0 for both animations right after finish makes the screen close with no
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.topSearch.requestFocus()
        initListener()

        mAdapter.setFragmentList(
            mScBaoSearchFragment,
            mScVideoSearchFragment
        )

        mBinding.mViewPager.adapter = mAdapter
        // Both result pages are kept made: a search hands its keyword to each of them.
        mBinding.mViewPager.offscreenPageLimit = mAdapter.itemCount

        // Titles are matched to pages by position, so this order must follow the order in
        // setFragmentList.
        mBinding.mSlidingTabLayout.setViewPager(
            mBinding.mViewPager,
            listOf("素材包", "素材视频")
        )
        // false jumps straight to the page without a scroll; for example, an index of 1 opens the
        // video results.
        mBinding.mSlidingTabLayout.setCurrentTab(mIndex, false)
    }
}
