/*
 * Hosts four style-editing pages (text, stroke, background, shadow) in a tabbed pager and relays
 * their changes outward. Each page's update callback is forwarded to the one listener set through
 * setOnStyleUpdateListener. The element being edited is kept in mCurrentElement and pushed to all
 * four pages when it is set, when lazyInit runs and whenever a tab is unselected. Before
 * initStyleTabs creates the pages, setCurrentElement only stores the element, because the page
 * fields are still null.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import androidx.fragment.app.Fragment
import com.elvivan.galvafen.base.ViewPagerAdapter
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.databinding.FragmentCoverStyleBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverBackgroundStyleSubFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverShadowStyleSubFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverStrokeStyleSubFragment
import com.elvivan.galvafen.ui.function.aiCocer.edit.fragment.sub.CoverTextStyleSubFragment
import dagger.hilt.android.AndroidEntryPoint
import tabs.TabSelectionListener

/**
 * 封面样式编辑Fragment
 * 包含文字、描边、背景、阴影等样式设置
 * Hilt依赖注入
 */
@AndroidEntryPoint
class CoverStyleFragment :
    Hilt_CoverStyleFragment<FragmentCoverStyleBinding>() {
    companion object {
        fun newInstance(): CoverStyleFragment {
            return CoverStyleFragment()
        }
    }

    /**
     * Until this is set, updateSubFragmentData does nothing.
     */
    private var mCurrentElement: CoverTextElementBean? = null
    /**
     * If this is null, style updates from the pages are dropped without notice.
     */
    private var mOnStyleUpdateListener: OnStyleUpdateListener? = null

    // 子Fragment
    private var mTextStyleSubFragment: CoverTextStyleSubFragment? = null
    /**
     * The page fields stay null until initStyleTabs runs, so earlier pushes skip them.
     */
    private var mStrokeStyleSubFragment: CoverStrokeStyleSubFragment? = null
    private var mBackgroundStyleSubFragment: CoverBackgroundStyleSubFragment? = null
    private var mShadowStyleSubFragment: CoverShadowStyleSubFragment? = null

    /**
     * 样式更新监听器
     */
    interface OnStyleUpdateListener {
        fun onStyleUpdated(element: CoverTextElementBean)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        initStyleTabs()
    }

    /**
     * 初始化样式标签页
     */
    private fun initStyleTabs() {
        // Titles are matched to pages by position, so this order must follow the order of the
        // lists below.
        val tabTitles = arrayOf("文字", "描边", "背景", "阴影")
        mTextStyleSubFragment = CoverTextStyleSubFragment.newInstance()
        // The lambda reads mOnStyleUpdateListener at call time, so a listener set after
        // initialisation still receives updates.
        mTextStyleSubFragment?.setOnStyleUpdateListener { element ->
            mOnStyleUpdateListener?.onStyleUpdated(element)
        }
        mStrokeStyleSubFragment = CoverStrokeStyleSubFragment.newInstance()
        mStrokeStyleSubFragment?.setOnStyleUpdateListener { element ->
            mOnStyleUpdateListener?.onStyleUpdated(element)
        }
        mBackgroundStyleSubFragment = CoverBackgroundStyleSubFragment.newInstance()
        mBackgroundStyleSubFragment?.setOnStyleUpdateListener { element ->
            mOnStyleUpdateListener?.onStyleUpdated(element)
        }
        mShadowStyleSubFragment = CoverShadowStyleSubFragment.newInstance()
        mShadowStyleSubFragment?.setOnStyleUpdateListener { element ->
            mOnStyleUpdateListener?.onStyleUpdated(element)
        }

        // All four pages were assigned just above, so the non-null assertions hold here.
        val lists = listOf<Fragment>(
            mTextStyleSubFragment!!,
            mStrokeStyleSubFragment!!,
            mBackgroundStyleSubFragment!!,
            mShadowStyleSubFragment!!
        )
        mBinding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, lists)
        // With a limit of 4 and only 4 pages, every page stays alive while switching tabs.
        mBinding.viewPager.offscreenPageLimit = lists.size
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabTitles)
        mBinding.tabLayout.setOnTabSelectListener(object : TabSelectionListener {
            override fun onTabSelected(position: Int) {}

            // Leaving a tab pushes the stored element to every page again.
            override fun onTabUnselected(position: Int) {
                // 切换页面时更新数据
                updateSubFragmentData()
            }
        })
    }

    /**
     * 更新子Fragment数据
     */
    private fun updateSubFragmentData() {
        // The same element object goes to all four pages.
        mCurrentElement?.let { element ->
            mTextStyleSubFragment?.setCurrentElement(element)
            mStrokeStyleSubFragment?.setCurrentElement(element)
            mBackgroundStyleSubFragment?.setCurrentElement(element)
            mShadowStyleSubFragment?.setCurrentElement(element)
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Delivers an element that was stored before the views were ready.
        updateSubFragmentData()
    }

    /**
     * 设置当前编辑元素
     */
    fun setCurrentElement(mCurrentElement: CoverTextElementBean?) {
        // Passing null clears the field, but the pages keep their previous element.
        this.mCurrentElement = mCurrentElement
        updateSubFragmentData()
    }

    /**
     * 设置样式更新监听器
     */
    fun setOnStyleUpdateListener(mOnStyleUpdateListener: OnStyleUpdateListener?) {
        // This replaces any earlier listener, and passing null stops forwarding.
        this.mOnStyleUpdateListener = mOnStyleUpdateListener
    }
}
