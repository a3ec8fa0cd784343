/*
 * Shows AI cover templates grouped by category, with a horizontal category strip and a ViewPager2
 * of per-category list fragments kept in step. Tapping a category pages the pager, and paging the
 * pager highlights the category and scrolls the strip to it. The presenter reports categories
 * through requestCategoryListSuccess, which rebuilds the pager. It reports template pages through
 * requestTemplateListSuccess, which sends each page to the fragment registered for that category
 * ID or, failing that, to the one found by its pager tag. Fragments request their own pages and
 * register and unregister themselves through the public methods. Buttons and event-bus messages
 * open the media picker with crop options, and a callback acts on the result.
 */
package com.elvivan.galvafen.ui.function.aiCocer

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.events.UmengTracker.trackEvent
import app.aop.ClickThrottle
import aop.RequirePermissions
import com.yalantis.ucrop.UCrop
import com.galvafen.ucrop.setToolbarTitleSize
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.galvafen.R
import com.elvivan.galvafen.bean.aiCover.CoverTemplateBean
import com.elvivan.galvafen.databinding.ActivityCoverAiBinding
import com.elvivan.galvafen.ui.function.aiCocer.template.CoverTemplateListFragment
import com.elvivan.galvafen.ui.function.aiCocer.template.adapter.CoverTemplateCategoryAdapter
import com.elvivan.module.res.R as UR
import com.leo.picture.lib.config.PictureSelectionConfig
import dagger.hilt.android.AndroidEntryPoint
import engine.SelectorEngine
import event.MessageEvent
import media.MediaType
import Router.navigateTo
import picker.MediaSelector
import service.ServiceLocator
import app.cover2.ToastHelper

@AndroidEntryPoint
@Route(path = "/galvafen/activity/CoverAiActivity")
class CoverAiActivity : Hilt_CoverAiActivity<ActivityCoverAiBinding, CoverTemplateContract.TemplateListView, AiCoverTemplatePresenter>(),
    CoverTemplateContract.TemplateListView {

    private companion object {
        const val TAG = "CoverAiList"
    }


    /**
     * Stays null until onCreate builds it, so every use goes through a null-safe call.
     */
    private var categoryAdapter: CoverTemplateCategoryAdapter? = null
    /**
     * Holds category ID and name pairs in pager order. A pair's index is its page position, which
     * the two selection listeners and findFragmentByCurrentPosition rely on.
     */
    private val categoryList = mutableListOf<Pair<Int, String>>()
    /**
     * Sent with every template request made through requestTemplateListForCategory.
     */
    private val pageSize = 20


    /**
     *  内存缓存：保存已创建的分类Fragment引用（分类ID -> Fragment）
     *  用于请求数据完成后能找到对应的Fragment
     */
    private val templateFragmentMap = mutableMapOf<Int, CoverTemplateListFragment>()


    @ClickThrottle
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_history -> {
                trackEvent("AIcover_History_button_click")
                this@CoverAiActivity.navigateTo("/galvafen/activity/CoverAiHistoryActivity")
            }
            R.id.view_img -> selectImg()
            R.id.iv_make -> startMake()
            R.id.view_video -> selectVideo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only these five views are wired to onClick. A new button must be added here as well as
        // to the when in onClick.
        addOnClickListener(
            mBinding.ivBack,
            mBinding.ivHistory,
            mBinding.viewImg,
            mBinding.viewVideo,
            mBinding.ivMake
        )

        // 透明状态栏，并沉浸式
        val immersionBar = ImmersionBar.with(this, false)
        // Passing the title container lets the immersion bar offset it for the transparent status
        // bar.
        immersionBar.titleBar(mBinding.consTitle)
        immersionBar.init()

        categoryAdapter = CoverTemplateCategoryAdapter(mutableListOf()).apply {
            // A tap only moves the pager. The strip's highlight is then set by the pager's
            // onPageSelected, so the highlight follows the page rather than the tap. Positions
            // outside categoryList are ignored.
            onCategorySelected = { position ->
                if (position >= 0 && position < categoryList.size) {
                    mBinding.viewPagerTemplateList.setCurrentItem(position, true)
                    mBinding.rvTemplateCategory.smoothScrollToPosition(position)
                }
            }
        }

        mBinding.rvTemplateCategory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvTemplateCategory.adapter = categoryAdapter
        mBinding.rvTemplateCategory.setHasFixedSize(true)

        mBinding.viewPagerTemplateList.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps the category strip in step with swipes. The bounds check drops page changes for
        // positions that categoryList does not hold.
        mBinding.viewPagerTemplateList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position < 0 || position >= categoryList.size) return
                categoryAdapter?.setSelectedPosition(position)
                mBinding.rvTemplateCategory.smoothScrollToPosition(position)
            }
        })

        // 设置标题显示逻辑：AppBarLayout折叠时显示标题，展开时显示中间区域
        setupTitleVisibilityByAppBarCollapse()

        // No pager adapter exists until requestCategoryListSuccess receives a non-empty list, so
        // no template list can show before categories load.
        mPresenter.loadCategories()
        mPresenter.loadMoreTemplates()
        mPresenter.retryLoad()
        mPresenter.selectCategory(1)
    }

    /**
     * 监听AppBarLayout折叠状态，控制标题显示
     * 折叠时显示标题、隐藏中间区域，展开时相反
     */
    private fun setupTitleVisibilityByAppBarCollapse() {
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 判断AppBarLayout是否完全折叠
            // verticalOffset为负值，当为0时表示完全展开，为-totalScrollRange时表示完全折叠
            val totalScrollRange = appBarLayout.totalScrollRange
            // A range of 0 would make an offset of 0 count as collapsed. Returning early keeps the
            // current title state instead.
            if (totalScrollRange == 0) return@OnOffsetChangedListener

            // 距完全折叠不足20px即视为已折叠
            val isCollapsed = verticalOffset <= -totalScrollRange + 20

            // For example, with a range of 300 the threshold is -280. Offsets from -300 to -280
            // count as collapsed, and offsets from -279 to 0 count as expanded.
            if (isCollapsed) {
                mBinding.title.visibility = View.VISIBLE
                mBinding.centerBox.visibility = View.INVISIBLE // 隐藏但占位
                // The history icon uses a second image while collapsed and switches back when
                // expanded.
                mBinding.ivHistory.setImageResource(UR.mipmap.ai_cover_history_two)
            } else {
                mBinding.title.visibility = View.GONE
                mBinding.centerBox.visibility = View.VISIBLE
                mBinding.ivHistory.setImageResource(UR.mipmap.ai_cover_history)
            }
        })
    }

    /**
     * 根据分类ID找到其在ViewPager2中的位置，
     * 再按FragmentStateAdapter使用的tag（"f" + 位置）查找Fragment
     */
    private fun findFragmentByCurrentPosition(categoryId: Int): CoverTemplateListFragment? {
        // Returns null when the ID is not among the loaded categories. The tag lookup relies on
        // FragmentStateAdapter naming its fragments "f" plus the item ID, and the default item ID
        // equals the position.
        val position = categoryList.indexOfFirst { it.first == categoryId }.takeIf { it >= 0 } ?: return null
        return supportFragmentManager.findFragmentByTag("f$position") as? CoverTemplateListFragment
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so a refresh follows
        // the initial loads each time the screen is shown.
        mPresenter.refreshTemplates()
    }

    override fun isCreateBaseTitleBar(): Boolean = false

    override fun requestCategoryListSuccess(list: List<Pair<Int, String>>) {
        // categoryList is changed in place. The strip gets a copy of it, while the pager adapter
        // below is handed categoryList itself.
        categoryList.clear()
        categoryList.addAll(list)
        categoryAdapter?.setList(ArrayList(categoryList))
        categoryAdapter?.setSelectedPosition(0)
        // With an empty result no new pager adapter is set, so any previous pager adapter stays in
        // place.
        if (list.isNotEmpty()) {
            val adapter = CategoryPagerAdapter(this, categoryList)
            mBinding.viewPagerTemplateList.adapter = adapter
            // Goes to the first page without animation, matching the strip selection set to 0
            // above.
            mBinding.viewPagerTemplateList.setCurrentItem(0, false)
        }
    }

    override fun requestCategoryListFailed(errorMsg: String) {
        ToastHelper.showToast(errorMsg)
    }

    override fun requestTemplateListSuccess(categoryId: Int, list: List<CoverTemplateBean>, isRefresh: Boolean) {
        // 调试信息，仅拼接未输出
        "requestTemplateListSuccess categoryId=$categoryId size=${list.size} isRefresh=$isRefresh mapSize=${templateFragmentMap.size}"
        // Posting defers the lookup until the current main-thread work finishes, which gives a
        // fragment the pager is still adding time to be found. If neither the map nor the tag
        // lookup finds a fragment, the page is dropped.
        mBinding.viewPagerTemplateList.post {
            // The registered fragment comes first. The tag lookup covers fragments that exist but
            // are not in the map.
            val fragment = templateFragmentMap[categoryId] ?: findFragmentByCurrentPosition(categoryId)
            if (fragment != null) {
                fragment.updateTemplates(list, isRefresh)
                "setTemplateList ok categoryId=$categoryId"
            } else {
                "setTemplateList skip: no fragment for categoryId=$categoryId"
            }
        }
    }

    override fun requestTemplateListFailed(categoryId: Int, errorMsg: String) {
        ToastHelper.showToast(errorMsg)
        // Only a registered fragment gets the empty view here. Unlike the success path, there is
        // no tag fallback.
        templateFragmentMap[categoryId]?.showEmptyView()
    }

    /**
     * 供Fragment调用，设置请求数据的方法
     * @param categoryId 分类ID
     * @param page 页码
     */
    fun requestTemplateListForCategory(categoryId: Int, page: Int) {
        // Every request uses the fixed pageSize. The page number is whatever the fragment passes.
        mPresenter.loadTemplates(categoryId, page, pageSize)
    }

    /**
     * 供Fragment调用，注册Fragment引用
     * @param categoryId 分类ID
     * @param fragment 对应的Fragment实例
     */
    fun registerTemplateFragment(categoryId: Int, fragment: CoverTemplateListFragment) {
        // A later registration for the same ID replaces the earlier fragment.
        templateFragmentMap[categoryId] = fragment
    }

    /**
     * 供Fragment调用，注销Fragment引用
     * @param categoryId 分类ID
     */
    fun unregisterTemplateFragment(categoryId: Int) {
        // Removes the entry no matter which fragment instance registered it.
        templateFragmentMap.remove(categoryId)
    }

    /**
     * Receives the activity's own categoryList, so its positions match those used by the "f" plus
     * position tag lookup.
     */
    class CategoryPagerAdapter(activity: CoverAiActivity, val categories: List<Pair<Int, String>>) :
        FragmentStateAdapter(activity as androidx.fragment.app.FragmentActivity) {

        override fun getItemCount(): Int = categories.size

        /**
         * 按位置创建对应分类的模板列表Fragment
         */
        override fun createFragment(position: Int): Fragment {
            // The pair at this position supplies the new fragment's category ID and name.
            val (categoryId, categoryName) = categories[position]
            return CoverTemplateListFragment.newInstance(categoryId, categoryName)
        }
    }

    // ---------------------选择结果----------------------------//

    @RequirePermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun selectImg() {
        //打开图片选择
        MediaSelector.create(this)
            .openGallery(MediaType.ofImage())
            .setMaxSelectNum(0)
            .setMinSelectNum(1)//图片张数
            .isDisplayCamera(false)
            .setImageEngine(SelectorEngine.create())
            .setCropEngine { fragment, srcUri, destUri, _, requestCode ->
                val options = UCrop.Options()
                // This crop screen hides the bottom controls, styles the toolbar and passes
                // freestyle mode 0, whereas startMake passes 1.
                options.setHideBottomControls(true)
                options.setToolbarWidgetColor(Color.parseColor("#77848E"))
                options.setToolbarColor(Color.parseColor("#060606"))
                options.setStatusBarColor(Color.parseColor("#060606"))
                options.setToolbarTitle("拖动或双指缩放选择封面区域")
                options.setToolbarTitleSize(14)
                options.setFreestyleCropMode(0)
                options.setToolbarCancelDrawable(UR.mipmap.ic_back_white)
                options.setCropDragSmoothToCenter(true)
                // The ratio is applied only when both values in PictureSelectionConfig are
                // positive. A zero on either axis leaves withAspectRatio uncalled.
                val ratioX = PictureSelectionConfig.cropAspectRatioX
                val ratioY = PictureSelectionConfig.cropAspectRatioY
                if (ratioX > 0f && ratioY > 0f) {
                    options.withAspectRatio(ratioX, ratioY)
                }
                // The crop is started against the picker's fragment with the picker's request
                // code, so the crop result returns into the picker flow.
                UCrop.of(srcUri, destUri).withOptions(options)
                    .start(fragment.requireContext(), fragment, requestCode)
            }
            .start(OpenMakeCallback(this@CoverAiActivity))//需要记得加上
    }

    @RequirePermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun selectVideo() {
        //打开视频选择
        MediaSelector.create(this)
            .openGallery(MediaType.ofVideo())
            .setMaxSelectNum(0)
            .setMinSelectNum(1)//图片张数
            .isDisplayCamera(false)
            .setImageEngine(SelectorEngine.create())
            .setCropEngine { fragment, srcUri, destUri, _, requestCode ->
                val options = UCrop.Options()
                // Video cropping sets no toolbar styling, only the hidden controls, drag to center
                // and the optional ratio. The result goes to NoOpMediaCallback, so this screen
                // takes no action on it.
                options.setHideBottomControls(true)
                options.setCropDragSmoothToCenter(true)
                val ratioX = PictureSelectionConfig.cropAspectRatioX
                val ratioY = PictureSelectionConfig.cropAspectRatioY
                val materialId = PictureSelectionConfig.materialId
                if (ratioX > 0f && ratioY > 0f) {
                    options.withAspectRatio(ratioX, ratioY)
                }
                UCrop.of(srcUri, destUri).withOptions(options)
                    .start(fragment.requireContext(), fragment, requestCode)
            }
            .start(NoOpMediaCallback())//需要记得加上
    }

    @RequirePermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startMake() {
        // Uses the same picker as selectImg, but caps the selection at one item. The result goes
        // to OpenEditCallback instead of OpenMakeCallback.
        MediaSelector.create(this)
            .openGallery(MediaType.ofImage())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)//图片张数
            .isDisplayCamera(false)
            .setImageEngine(SelectorEngine.create())
            .setCropEngine { fragment, srcUri, destUri, _, requestCode ->
                val options = UCrop.Options()
                options.setHideBottomControls(true)
                options.setToolbarWidgetColor(Color.parseColor("#77848E"))
                options.setToolbarColor(Color.parseColor("#060606"))
                options.setStatusBarColor(Color.parseColor("#060606"))
                options.setToolbarTitle("拖动或双指缩放选择封面区域")
                options.setToolbarTitleSize(14)
                // Mode 1 here, against 0 in selectImg, is the only crop-option difference between
                // the two image flows.
                options.setFreestyleCropMode(1)
                options.setToolbarCancelDrawable(UR.mipmap.ic_back_white)
                options.setCropDragSmoothToCenter(true)
                val ratioX = PictureSelectionConfig.cropAspectRatioX
                val ratioY = PictureSelectionConfig.cropAspectRatioY
                if (ratioX > 0f && ratioY > 0f) {
                    options.withAspectRatio(ratioX, ratioY)
                }
                UCrop.of(srcUri, destUri).withOptions(options)
                    .start(fragment.requireContext(), fragment, requestCode)
            }
            .start(OpenEditCallback(this@CoverAiActivity))
    }


    override fun messageEventBusMain(messageEvent: MessageEvent) {
        super.messageEventBusMain(messageEvent)
        if (messageEvent.type == "cover_ai_need_select_img") {
            // Missing data, or data that is not an Int, counts as 0 and opens the image picker. A
            // value of 1 opens the video picker, and any other value does nothing.
            val first = (messageEvent.data as? Int) ?: 0
            when (first) {
                0 -> selectImg()
                1 -> selectVideo()
            }
        }
        if (messageEvent.type == "cover_ai_cover_to_vip") {
            // If the locator returns no user service, the upgrade screen is not opened.
            ServiceLocator.getUserOperateService()?.startToVip(
                this,
                bundleOf("orderFrom" to "AI cover template")
            )
        }
    }

    override fun isRegisterEventBus(): Boolean = true
}
