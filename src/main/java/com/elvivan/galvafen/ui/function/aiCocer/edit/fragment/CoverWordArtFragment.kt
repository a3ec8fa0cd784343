/*
 * Shows word-art categories as a tab strip above a ViewPager2 that holds one list page per
 * category, and takes each item through download, install and selection. The presenter loads the
 * categories and then paged lists. List results get their local install and download states filled
 * in on a background thread, then go back on the main thread to the page registered for that
 * category id. Tab taps and page changes keep the current category id and the tab highlight in
 * step. An item click runs download with throttled progress, then install (through the listener or
 * directly), then apply, which selects the row and notifies the selection listener.
 */
package com.elvivan.galvafen.ui.function.aiCocer.edit.fragment

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.cover.CoverWordArtDownloadManager
import app.cover2.ToastHelper
import app.cover3.CoverWordArtContract
import app.cover3.CoverWordArtPresenter
import com.elvivan.galvafen.bean.aiCover.CoverTextElementBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtBean
import com.elvivan.galvafen.bean.aiCover.CoverWordArtCategoryBean
import com.elvivan.galvafen.databinding.FragmentCoverWordArtBinding
import com.elvivan.galvafen.ui.function.aiCocer.edit.adapter.CoverEditCategoryTabAdapter
import com.elvivan.module.res.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述　　: 艺术字面板Fragment
 *
 * 功能包括：
 * 1. 使用ViewPager2实现按分类切换，页面切换与TabRecyclerView联动
 * 2. 复用CoverEditCategoryTabAdapter显示分类标签
 * 3. 为每个分类动态生成一个Fragment，管理对应的艺术字列表
 * 4. 从接口获取艺术字分类列表
 * 5. 按分类分页加载艺术字列表
 * 6. 处理艺术字选择事件
 * 7. 处理下载/本地判断
 * 8. 下载（进度节流）与安装
 */
@AndroidEntryPoint
class CoverWordArtFragment :
    Hilt_CoverWordArtFragment<FragmentCoverWordArtBinding, CoverWordArtContract.WordArtView, CoverWordArtPresenter>(),
    CoverWordArtContract.WordArtView {

    companion object {
        /**
         * Takes no arguments; categories and lists arrive only after lazyInit asks the presenter.
         */
        fun create(): CoverWordArtFragment {
            return CoverWordArtFragment()
        }
    }

    /** 每页加载数量 */
    private val mPageSize: Int = 20

    /** 当前选中的分类ID */
    private var mCurrentCategoryId: Int = 0
    /** 用户是否已手动切换过分类 Tab（已切换则不再视为默认应用） */
    private var mUserHasSwitchedCategoryTab: Boolean = false
    /** 当前分类数据源 */
    private var categoryList: List<CoverWordArtCategoryBean> = emptyList()
    /** TabRecyclerView分类适配器 */
    private var categoryAdapter: CoverEditCategoryTabAdapter? = null
    /** 分类 -> Fragment 映射（用于与外部协作，如选中/加载状态） */
    private val wordArtListFragmentMap = LinkedHashMap<Int, CoverWordArtListFragment>()
    /** ViewPager 页面切换回调（用于 destroy 时释放） */
    private var wordArtListPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /** 下载管理器（处理下载逻辑）*/
    internal val mDownloadManager = CoverWordArtDownloadManager()
    /** 上次进度更新时间 */
    private var lastProgressUpdateTime: Long = 0L
    /** 进度更新节流时间（毫秒） */
    private val progressThrottleMs: Long = 120L
    // ==================== 回调接口 ====================

    /**
     * 艺术字选择回调接口
     */
    interface OnWordArtSelectedListener {
        /**
         * Called only from applyWordArt for installed beans, with the category id of the list page
         * that owns the row.
         */
        fun onWordArtSelected(blankBean: CoverWordArtBean, categoryId: Int)
    }

    /**
     * 艺术字列表加载完成回调
     * @param isPageInitialization 是否为默认应用（页面初始化或未手动切换 Tab），为 true 时可安全自动切分类等初始化操作
     */
    interface OnWordArtListLoadedListener {
        /**
         * Fired after every list result reaches the main thread. The flag is true only when the
         * presenter marked the result as default and no tab has been tapped since the last
         * setCurrentElement call with selectCurrentCategory set.
         */
        fun onWordArtListLoaded(isPageInitialization: Boolean)
    }

    /**
     * 艺术字安装回调接口
     */
    interface OnWordArtInstallListener {
        /**
         * The implementer must call onComplete: true marks the bean installed and applies it,
         * false refreshes the row and shows an error toast.
         */
        fun onWordArtInstall(bean: CoverWordArtBean, position: Int, onComplete: (Boolean) -> Unit)
    }

    /** 艺术字安装监听器（需要在安装后执行额外操作时使用） */
    private var mOnWordArtInstallListener: OnWordArtInstallListener? = null
    /** 艺术字选择监听器 */
    private var mOnWordArtSelectedListener: OnWordArtSelectedListener? = null
    /** 艺术字列表加载完成监听器 */
    private var mOnWordArtListLoadedListener: OnWordArtListLoadedListener? = null
    // ==================== 生命周期 ====================

    override fun initView() {
        // Held in a local so the tab lambda and the page callback use this view's binding.
        val binding = mBinding

        // 1. 初始化TabRecyclerView和分类适配器
        categoryAdapter = CoverEditCategoryTabAdapter(mutableListOf()).apply {
            // A tap sets the flag so later list loads are not reported as page initialization.
            // Changing the page then fires onPageSelected, which updates the current category and
            // the highlight.
            selectListener = { position ->
                mUserHasSwitchedCategoryTab = true
                binding.viewPagerWordArtList.setCurrentItem(position, true)
                binding.rvWordArtCategory.scrollToPosition(position)
            }
        }
        binding.rvWordArtCategory.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryAdapter
            setHasFixedSize(true)
        }

        // 2. 初始化ViewPager2（水平方向，禁止手势滑动）
        binding.viewPagerWordArtList.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Swiping is off, so pages change only through tab taps or code, which keeps the tab
            // strip and the pager on the same index.
            isUserInputEnabled = false
            wordArtListPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                // The bounds check ignores positions outside categoryList, for example a callback
                // that fires before any categories arrive.
                override fun onPageSelected(position: Int) {
                    // 页面切换时更新选中的category并滚动TabRecyclerView
                    if (position >= 0 && position < categoryList.size) {
                        mCurrentCategoryId = categoryList[position].id
                        categoryAdapter?.setSelectedPosition(position)
                        binding.rvWordArtCategory.scrollToPosition(position)
                    }
                }
            }.also { registerOnPageChangeCallback(it) }
        }
    }

    /**
     * Categories are requested here, not in initView; the success callback builds the pager
     * adapter.
     */
    override fun lazyInit() {
        super.lazyInit()
        // 3. 加载分类列表
        mPresenter.loadWordArtCategories()
    }

    /**
     * The callback is removed before super tears the view down, while mBinding still points at
     * this view's pager.
     */
    override fun onDestroyView() {
        // 移除页面切换回调
        wordArtListPageChangeCallback?.let { mBinding.viewPagerWordArtList.unregisterOnPageChangeCallback(it) }
        // Cleared so a later call does not unregister it a second time.
        wordArtListPageChangeCallback = null
        super.onDestroyView()
    }

    // ==================== Presenter回调实现 ====================

    /**
     * 分类列表加载成功
     */
    override fun requestWordArtCategoryListSuccess(list: List<CoverWordArtCategoryBean>) {
        // Stored even when empty, so onPageSelected's bounds check sees size 0. An empty list
        // leaves the pager with no adapter and no tabs.
        this.categoryList = list
        if (list.isEmpty()) return
        // 更新TabRecyclerView数据
        categoryAdapter?.setList(ArrayList(list.map { it.id to it.name }))
        categoryAdapter?.setSelectedPosition(0)
        // Set here as well as in onPageSelected, since setCurrentItem(0) on a new adapter may not
        // fire a selection callback.
        mCurrentCategoryId = list.first().id
        // 使用ViewPager2适配器
        mBinding.viewPagerWordArtList.adapter = CategoryPagerAdapter(this, list)
        // 选中第一个分类
        mBinding.viewPagerWordArtList.setCurrentItem(0, false)
    }

    /**
     * 分类列表加载失败
     */
    override fun requestWordArtCategoryListFailed(errorMsg: String) {
        // Only a toast; the tabs and the pager keep their earlier state.
        ToastHelper.showToast(errorMsg)
    }

    /**
     * 艺术字列表加载成功（由 Presenter 返回，写入对应 Fragment 并处理 loadingView / 默认选择）
     */
    override fun requestWordArtListSuccess(categoryId: Int, list: List<CoverWordArtBean>, isDefault: Boolean) {
        // Checked before requireContext, which throws once the fragment is detached.
        if (!isAdded) return
        // The application context is used so the worker thread does not hold the fragment's
        // context.
        val context = requireContext().applicationContext
        val mainHandler = Handler(Looper.getMainLooper())
        // Local states are filled on a plain thread, off the main thread. The beans in list are
        // changed in place before anything is posted.
        Thread {
            // 回填本地安装 / 下载状态
            mDownloadManager.fillLocalStates(list, context)
            var wordArtList = list
            if (isDefault) {
                // For a default load, a built-in entry with id -999, already marked installed and
                // downloaded, goes at index 0. A page of 20 items becomes 21, and a click on the
                // entry goes straight to applyWordArt.
                val defaultWordArt = CoverWordArtBean().apply {
                    id = -999L
                    name = "默认花字"
                    isInstalled = true
                    isDownloaded = true
                    coverImageResId = R.mipmap.ic_font_clear
                }
                wordArtList = list.toMutableList().apply { add(0, defaultWordArt) }
            }
            mainHandler.post {
                // Checked again because the fragment may have detached while the worker thread
                // ran.
                if (!isAdded) return@post
                // If no list page is registered for this id, the data is dropped, but the loaded
                // listener below still fires.
                val fragment = wordArtListFragmentMap[categoryId]
                // A fresh mutable copy is passed, so the page does not share the list built on the
                // worker thread.
                fragment?.updateList(wordArtList.toMutableList(), reset = isDefault)
                // 仅当进入页面首次加载（默认应用）且用户未手动切分类时，才视为默认应用
                val isActuallyDefault = isDefault && !mUserHasSwitchedCategoryTab
                // Fires once per result, so a paged load also triggers it, with false unless the
                // result is a default load.
                mOnWordArtListLoadedListener?.onWordArtListLoaded(isPageInitialization = isActuallyDefault)
            }
        }.start()
    }

    /** 艺术字列表加载失败：对应列表页重置加载状态，并展示错误提示 */
    override fun requestWordArtListFailed(categoryId: Int, errorMsg: String) {
        if (isAdded) {
            // Only the page's loading state is reset when the fragment is added; the toast is
            // shown in every case.
            wordArtListFragmentMap[categoryId]?.resetLoading()
        }
        ToastHelper.showToast(errorMsg)
    }
    // ==================== 公共方法 ====================

    /** 加载指定分类的艺术字列表 */
    fun requestWordArtListForCategory(categoryId: Int, page: Int) {
        // The page number is passed on unchanged, and every request uses the fixed page size of
        // 20.
        mPresenter.loadWordArtList(categoryId, page, mPageSize)
    }

    /**
     * 处理艺术字点击事件
     *
     * 1. 进度0-100（下载）
     * 2. 下载完成
     * 3. 安装调用
     * 4. 安装完成
     */
    fun onWordArtItemClick(listFragment: CoverWordArtListFragment, wordArt: CoverWordArtBean, position: Int) {
        // The download state is checked first. A bean that is downloaded but not installed goes to
        // install, and clicks during a running download are ignored.
        when {
            // 未下载：显示下载 icon，点击开始下载
            !wordArt.isDownloaded -> if (!wordArt.isDownloading) downloadWordArt(listFragment, wordArt, position)
            // 已下载未安装：显示安装 icon，点击触发安装
            !wordArt.isInstalled -> installWordArt(listFragment, wordArt, position)
            // 已安装：执行选中逻辑
            else -> applyWordArt(listFragment, wordArt, position)
        }
    }

    /**
     * 根据安装和下载状态选中/取消艺术字
     */
    internal fun applyWordArt(wordArtListFragment: CoverWordArtListFragment, bean: CoverWordArtBean, position: Int) {
        // Checked again because installWordArt also calls this method; a bean that is not
        // installed goes back to install.
        if (!bean.isInstalled) {
            // 未安装（未下载或下载失败后未安装），触发安装流程
            installWordArt(wordArtListFragment, bean, position)
        } else {
            // The row is selected before the listener is told, so the list shows the choice when
            // the host reacts.
            wordArtListFragment.selectItemAt(position)
            mOnWordArtSelectedListener?.onWordArtSelected(bean, wordArtListFragment.categoryId)
        }
    }

    /** 下载艺术字，进度节流刷新到列表项，完成后进入安装 */
    private fun downloadWordArt(wordArtListFragment: CoverWordArtListFragment, bean: CoverWordArtBean, position: Int) {
        // The flag and the refresh come before the download starts, so the row shows its busy
        // state and repeated clicks fall into the ignored branch.
        bean.isDownloading = true
        wordArtListFragment.refreshItem(position)
        val mainHandler = Handler(Looper.getMainLooper())
        // Reset so the first progress callback always passes the throttle. With callbacks at 0, 50
        // and 130 ms, the one at 50 is dropped because 50 < 120, while 0 and 130 pass. Progress of
        // 100 always passes, so the final value is always shown.
        lastProgressUpdateTime = 0L
        mDownloadManager.downloadWordArt(
            bean,
            progressCallback = { progress ->
                val now = System.currentTimeMillis()
                if (progress >= 100 || now - lastProgressUpdateTime >= progressThrottleMs) {
                    // The timestamp is updated on the download callback's thread, while the bean
                    // is only written inside the posted block.
                    lastProgressUpdateTime = now
                    mainHandler.post {
                        if (isAdded) {
                            bean.downloadProgress = progress
                            wordArtListFragment.refreshItem(position)
                        }
                    }
                }
            },
            successCallback = { _ ->
                mainHandler.post {
                    // Install runs on the main thread, and only while the fragment is still added.
                    if (isAdded) installWordArt(wordArtListFragment, bean, position)
                }
            },
            failureCallback = { error ->
                mainHandler.post {
                    if (isAdded) {
                        // Only the busy flag is cleared; isDownloaded stays false, so a later
                        // click starts a new download.
                        bean.isDownloading = false
                        wordArtListFragment.refreshItem(position)
                        ToastHelper.showToast(error)
                    }
                }
            }
        )
    }

    /** 安装艺术字（有安装监听器时由其完成安装，否则直接标记为已安装）*/
    internal fun installWordArt(wordArtListFragment: CoverWordArtListFragment, bean: CoverWordArtBean, position: Int) {
        // onWordArtInstall returns Unit, so the run block below runs only when no install listener
        // is set.
        mOnWordArtInstallListener?.onWordArtInstall(bean, position) { success ->
            bean.isDownloading = false
            if (success) {
                // On success the renderer package id becomes the uuid and the install is recorded
                // through the download manager. applyWordArt then selects the row again and
                // notifies the selection listener.
                bean.isInstalled = true
                bean.rendererPackageId = bean.uuid
                mDownloadManager.markInstalled(requireContext(), bean.uuid)
                wordArtListFragment.refreshItem(position)
                wordArtListFragment.selectItemAt(position)
                applyWordArt(wordArtListFragment, bean, position)
            } else {
                // On failure the bean stays not installed, so the next click tries the install
                // again.
                wordArtListFragment.refreshItem(position)
                ToastHelper.showToast("安装失败")
            }
        } ?: run {
            // Without a listener the bean is marked installed at once and takes the same refresh,
            // select and apply steps as the success path.
            bean.isDownloading = false
            bean.isInstalled = true
            bean.rendererPackageId = bean.uuid
            mDownloadManager.markInstalled(requireContext(), bean.uuid)
            wordArtListFragment.refreshItem(position)
            wordArtListFragment.selectItemAt(position)
            applyWordArt(wordArtListFragment, bean, position)
        }
    }
    /**
     * 根据当前编辑元素设置艺术字选中状态
     */
    fun setCurrentElement(element: CoverTextElementBean?, selectCurrentCategory: Boolean = true) {
        // mBinding is used below, so the view must exist.
        if (!isAdded || view == null) {
            return
        }
        
        // 当重新选中文字时，标记用户未切换分类（需要在查找分类之前标记）
        if (selectCurrentCategory) {
            // Cleared before the lookup, so list loads after a text element is chosen again count
            // as initialization.
            mUserHasSwitchedCategoryTab = false
        }
        
        val wordArtBean = element?.wordArtBean
        // A null element gives empty ids and category 0, which the next check treats as nothing to
        // select.
        val expectedFontRendererPackageId = element?.wordArtRendererPackageId ?: ""
        val expectedTemplateOriginalFontRendererPackageId = element?.templateOriginalWordArtPackageId ?: ""
        val expectedCategoryId = element?.wordArtCategoryId ?: 0
        
        // 如果没有有效元素（element 为 null 或所有相关字段都为空），清空选中状态
        if (wordArtBean == null && expectedFontRendererPackageId.isEmpty() && expectedTemplateOriginalFontRendererPackageId.isEmpty()) {
            // 清空所有 Fragment 的选中状态
            wordArtListFragmentMap.values.forEach { fragment ->
                fragment.selectItemAt(-1)
            }
            // Every registered page was told to select -1, so no row stays highlighted.
            return
        }
        
        // True means the pager may jump to the category of the matching word art; false only
        // updates the row selection.
        if (selectCurrentCategory) {
            // 1. 优先根据 category_id 查找分类
            if (expectedCategoryId != 0) {
                // A category id of 0 means none is stored. An id that is not in the list, or is
                // already on screen, leaves the page as it is.
                val targetCategoryIndex = categoryList.indexOfFirst { it.id == expectedCategoryId }
                if (targetCategoryIndex >= 0 && targetCategoryIndex != mBinding.viewPagerWordArtList.currentItem) {
                    mCurrentCategoryId = expectedCategoryId
                    categoryAdapter?.setSelectedPosition(targetCategoryIndex)
                    mBinding.viewPagerWordArtList.setCurrentItem(targetCategoryIndex, false)
                    mBinding.rvWordArtCategory.scrollToPosition(targetCategoryIndex)
                }
            }
            
            // 使用循环查找分类和艺术字，避免嵌套循环
            val targetCategoryIndex = categoryList.indices.firstOrNull { index ->
                val category = categoryList[index]
                val categoryId = category.id
                // Pages are asked in category order and the first that reports a match wins; later
                // pages are not asked. Unregistered pages give null, which is not true, so they
                // are skipped. With categories A, B and C and a match in B, the index is 1.
                val fragment = wordArtListFragmentMap[categoryId]
                fragment?.selectWordArtPackage(
                    wordArtBean,
                    expectedFontRendererPackageId,
                    expectedTemplateOriginalFontRendererPackageId
                ) == true
            }
            
            // The page is switched only when the match lies outside mCurrentCategoryId, so an
            // earlier jump by category id is not done twice.
            if (targetCategoryIndex != null) {
                // 找到了匹配的艺术字和分类
                val category = categoryList[targetCategoryIndex]
                val categoryId = category.id
                // 进入艺术字模块时：切换到该分类
                if (mCurrentCategoryId != categoryId) {
                    mCurrentCategoryId = categoryId
                    categoryAdapter?.setSelectedPosition(targetCategoryIndex)
                    mBinding.viewPagerWordArtList.setCurrentItem(targetCategoryIndex, false)
                    mBinding.rvWordArtCategory.scrollToPosition(targetCategoryIndex)
                }
            } else {
                // 未找到匹配项，清空选中状态
                wordArtListFragmentMap.values.forEach { fragment ->
                    fragment.selectItemAt(-1)
                }
            }
        } else {
            // 重新选中文字时：只更新选中状态，不切换分类
            categoryList.forEach { category ->
                val categoryId = category.id
                val fragment = wordArtListFragmentMap[categoryId]
                // Each registered page is asked in turn and may select its own match.
                val found = fragment?.selectWordArtPackage(
                    wordArtBean,
                    expectedFontRendererPackageId,
                    expectedTemplateOriginalFontRendererPackageId
                )
                // return@forEach only moves on to the next category and does not stop the loop.
                if (found == true) {
                    // 找到了匹配的艺术字，selectWordArtPackage 内部已经更新了选中状态
                    // 这里不需要再次调用 selectItemAt，避免重复触发选中回调
                    return@forEach
                }
            }
        }
    }

    // ==================== 公共方法（供 Activity 调用）====================

    /**
     * 设置艺术字列表加载完成监听器
     */
    fun setOnWordArtListLoadedListener(listener: OnWordArtListLoadedListener?) {
        // Passing null removes the listener.
        this.mOnWordArtListLoadedListener = listener
    }

    /**
     * 设置艺术字选择监听器
     */
    fun setOnWordArtSelectedListener(listener: OnWordArtSelectedListener?) {
        this.mOnWordArtSelectedListener = listener
    }

    /**
     * 设置艺术字安装监听器
     */
    fun setOnWordArtInstallListener(listener: OnWordArtInstallListener?) {
        // With null, installWordArt marks beans installed directly, with no waiting step.
        this.mOnWordArtInstallListener = listener
    }

    /**
     * 注册艺术字列表 Fragment
     */
    fun registerWordArtListFragment(categoryId: Int, fragment: CoverWordArtListFragment) {
        // Keyed by category id, so a second page with the same id replaces the first. Insertion
        // order sets the order in which values are cleared.
        wordArtListFragmentMap[categoryId] = fragment
    }

    /**
     * 取消注册艺术字列表 Fragment
     */
    fun unregisterWordArtListFragment(categoryId: Int) {
        // Any result that arrives for this id after removal is dropped by
        // requestWordArtListSuccess.
        wordArtListFragmentMap.remove(categoryId)
    }

    // ==================== 内部类 ====================

    /**
     * 分类页面适配器
     */
    class CategoryPagerAdapter(
        fragment: CoverWordArtFragment,
        private val categories: List<CoverWordArtCategoryBean>
    ) : FragmentStateAdapter(fragment) {

        /**
         * The count is fixed by the list given at construction, so a new category list needs a new
         * adapter, which requestWordArtCategoryListSuccess creates.
         */
        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {
            // 动态创建分类Fragment
            val categoryId = categories[position].id
            // Each page is created from its category id alone.
            return CoverWordArtListFragment.newInstance(categoryId)
        }
    }
}
