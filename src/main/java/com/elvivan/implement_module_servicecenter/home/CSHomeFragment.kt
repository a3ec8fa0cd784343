/*
 * Shows a home page with a looping banner carousel and a grid of function menu items. Both lists
 * come back from presenter callbacks, and both open their target through
 * ReloadingBean.jumpToAnyWhereWithRoute. lazyInit has to run first: it builds the skeleton
 * overlay, reads the face switch, and wires the banner and the injected menu adapter. onVisible
 * then asks for banners every time and for menus only while the adapter is empty. A non-empty
 * response hides the skeleton, and face items are dropped when the switch is off; the menu's first
 * styleType picks the layout manager and a per-position type for each bean.
 */
package com.elvivan.implement_module_servicecenter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.aop.ClickThrottle
import pending.PendingFunctionHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.updateThreadTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentHomeBinding
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeBannerAdapter
import com.elvivan.implement_module_servicecenter.home.adapter.CSHomeFunctionMultiItemAdapter
import com.elvivan.lib_common_new.bean.AppVersionBean
import com.elvivan.lib_common_new.bean.CustomTrackNode
import com.elvivan.lib_common_new.bean.ReloadingBean
import com.elvivan.lib_common_new.track.MainActivityTrack
import com.elvivan.lib_common_new.widget.dialog.AppUpdateXPopup
import com.elvivan.module.auth.constant.AuthConstant
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import home.presenter.CSHomePresenter
import javax.inject.Inject
import zallaLix.OverlayFactory
import zallaLix.Overlay as Skeleton
import com.lxj.xpopup.XPopup.Builder as XPopupBuilder
import app.util.resolveColor
import app.util.resolveDimen
import contract.CSHomeContract
import NorveTia.SwitchConfigManager

/**
 * 首页
 */
@Route(path = "/servicecenter/home/HomeFragment")
@AndroidEntryPoint
class CSHomeFragment : Hilt_CSHomeFragment<CsFragmentHomeBinding, CSHomeContract.View, CSHomePresenter>(), CSHomeContract.View {

    /**
     * Injected before lazyInit reads it, where it gets its click listener and becomes the
     * RecyclerView adapter.
     */
    @Inject
    lateinit var mCSHomeFunctionMultiItemAdapter: CSHomeFunctionMultiItemAdapter//首页菜单多布局适配器
    /**
     * Assigned in lazyInit; being lateinit, any access before that throws.
     */
    private lateinit var mBannerViewPager: BannerViewPager<ReloadingBean>//首页广告条
    /**
     * Set on every onInVisible, but onVisible clears it only together with misClickFunctionMenu.
     */
    private var mIsHomeInvisible = false//首页是否隐藏了
    /**
     * Read once in lazyInit; when false, requestBannerListSuccess and requestFunctionListSuccess
     * both drop items whose functionId AuthConstant.isFace accepts.
     */
    private var mIsFaceOpen = true//人脸识别功能是否打开
    /**
     * Built in lazyInit and hidden by the first non-empty banner or menu response, whichever comes
     * first.
     */
    private lateinit var mSkeleton: Skeleton
    /**
     * Only when this and mIsHomeInvisible are both true does onVisible show the guide popup,
     * clearing both so it shows once per return.
     */
    private var misClickFunctionMenu = false//点击首页菜单事件
    private var isHomeFragmentFirstVisible = true

    /**
     * Holds the latest menu response, unfiltered, and is cleared and refilled on each one before
     * the types are rewritten.
     */
    private var mHomeFunctionMenuList = mutableListOf<ReloadingBean>()

    /**
     * 跳转到广告详情
     *
     * @param bannerBean item实体类
     */
    @ClickThrottle
    private fun startBannerDetailsActivity(bannerBean: ReloadingBean) {
        // Puts the banner id under home_banner_id on the thread's CustomTrackNode before the click
        // is tracked and navigation starts.
        updateThreadTrackNode(CustomTrackNode::class.java) {
            paramsMap = mutableMapOf<String, String>().apply {
                put("home_banner_id", bannerBean.id.toString())
            }
        }
        MainActivityTrack.trackClick("home_banner_click", true)
        jumpToAnyWhereWithBean(bannerBean)
    }

    /**
     * 跳转到菜单详情
     *
     * @param item item实体类
     */
    @ClickThrottle
    private fun startFunctionActivity(item: ReloadingBean) {
        // Same sequence as the banner click, but keyed home_function_id.
        updateThreadTrackNode(CustomTrackNode::class.java) {
            paramsMap = mutableMapOf<String, String>().apply {
                put("home_function_id", item.id.toString())
            }
        }
        MainActivityTrack.trackClick("home_function_click", true)
        jumpToAnyWhereWithBean(item)
    }

    /**
     * Shared by the banner and menu click paths; the bean itself decides the route, given this
     * fragment's myContext.
     */
    fun jumpToAnyWhereWithBean(bannerBean: ReloadingBean) {
        bannerBean.jumpToAnyWhereWithRoute(myContext)
    }

    /**
     * 设置菜单的样式
     *
     * @param type 1 默认 2 6列 3 瀑布流 4 4列
     */
    private fun switchFunctionStyle(type: Int) {
        // Replaces the layout manager on every call, so a later menu response can switch style.
        with(mBinding) {
            rvFunction.layoutManager = when (type) {
                2 -> {
                    // Six spans per row, with widths set by SpanSizeLookupFor6Columns.
                    GridLayoutManager(requireContext(), 6).apply {
                        spanSizeLookup = SpanSizeLookupFor6Columns()//设置占位规则
                    }
                }
                3 -> {
                    // Two vertical staggered columns with no span lookup, so every item is one
                    // column wide.
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                }
                4 -> {
                    GridLayoutManager(requireContext(), 4).apply {
                        spanSizeLookup = SpanSizeLookupFor4Columns()//设置占位规则
                    }
                }
                else -> {
                    // Type 1 and any unknown type get two columns, each item one span wide by
                    // default.
                    GridLayoutManager(requireContext(), 2)
                }
            }
        }
    }

    override fun lazyInit() {
        mSkeleton = OverlayFactory.builderForView(mBinding.root).withLayoutRes(R.layout.cs_skeleton_fragment_home).build()
        // Read only here, so a later change to the switch is not seen until lazyInit runs again.
        mIsFaceOpen = SwitchConfigManager.isReloadingShow
        // Looked up by id under the binding root rather than through a binding field.
        mBannerViewPager = mBinding.root.findViewById(R.id.banner_view_pager)
        // 配置广告条并创建
        mBannerViewPager.setCanLoop(true)
            .setAutoPlay(true)
            .setIndicatorStyle(0)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setUserInputEnabled(true)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(0)
            .setIndicatorSliderColor(
                resolveColor(R.color.white_80), resolveColor(R.color.white))
            .setIndicatorSliderWidth(
                resolveDimen(me.charity.core.R.dimen.dp_7), resolveDimen(me.charity.core.R.dimen.dp_7))
            .setIndicatorHeight(resolveDimen(me.charity.core.R.dimen.dp_7))
            .setIndicatorSliderGap(resolveDimen(me.charity.core.R.dimen.dp_4))
            .setIndicatorMargin(
                0, 0,
                resolveDimen(me.charity.core.R.dimen.dp_20),
                resolveDimen(me.charity.core.R.dimen.dp_9)
            )
            .setPageMargin(0)
            .setRevealWidth(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(CSHomeBannerAdapter())//创建轮播条目适配器
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val bannerBean = mBannerViewPager.data[position]
                }
            })
            .setOnPageClickListener { _, position: Int ->
                val bannerBean = mBannerViewPager.data[position]
                // position indexes the carousel's current data, which is the filtered list when
                // the face switch is off.
                startBannerDetailsActivity(bannerBean)
            }
            .create()
        //通用菜单的多布局
        with(mBinding.rvFunction) {
            // Starts with the default two-column grid until a menu response supplies its
            // styleType.
            switchFunctionStyle(1)
            // getItem reads the adapter's current list, so it returns the filtered item at that
            // position.
            mCSHomeFunctionMultiItemAdapter.setOnItemClickListener { _, _, position ->
                startFunctionActivity(mCSHomeFunctionMultiItemAdapter.getItem(position))
            }

            adapter = mCSHomeFunctionMultiItemAdapter
        }
        // 检查是否有待处理的菜单项
        PendingFunctionHolder.getPendingBean()?.let {
            // The pending bean is opened and then cleared, so a later lazyInit cannot open it a
            // second time.
            startFunctionActivity(it)
            PendingFunctionHolder.setPendingBean(null)
        }
    }

    override fun onInVisible() {
        mIsHomeInvisible = true
    }

    override fun onVisible() {
        isHomeFragmentFirstVisible = false
        // Reapplied on every showing, so the status bar gets dark text again after other screens
        // change it.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()
        //请求广告条数据
        mPresenter.loadBannerList()
        // Banners reload on every showing; menus reload only until one non-empty response has
        // filled the adapter.
        if (mCSHomeFunctionMultiItemAdapter.data.isEmpty()) {
            mPresenter.loadFunctionList()//如果菜单数据为空，再请求
        }
        loadChangeFaceSuccessScreenInsertAD()
        //点击首页菜单，回来需要显示弹框
        if (misClickFunctionMenu && mIsHomeInvisible) {
            misClickFunctionMenu = false
            mIsHomeInvisible = false
            // Shown only when returning after a menu click, after both flags are reset.
            showFunctionGuideXPopup()
        }
    }

    /**
     * 显示手机号登录弹框
     */
    private fun showMobileLoginXPopup() {

    }

    /**
     * 刷新广告条
     */
    fun refreshBannerData() {
        // Public entry that requests banners outside the onVisible path.
        mPresenter.loadBannerList()
    }

    /**
     * 开始登录
     */
    private fun startUserLogin() {

    }

    override fun requestAppVersionSuccess(appVersionBean: AppVersionBean) {
        //当前版本是否为最新版本
        if (appVersionBean.isNewVersion) return
        // Touching outside or pressing back cannot dismiss this popup; it is skipped when
        // isNewVersion is true.
        XPopupBuilder(requireActivity())
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .hasShadowBg(true)
            .asCustom(AppUpdateXPopup(requireActivity()).apply {
                setUpdateInfo(appVersionBean)
            })
            .show()
    }

    override fun requestBannerListSuccess(bannerBeanList: List<ReloadingBean>) {
        // An empty list keeps the skeleton and the previous banners as they are.
        if (bannerBeanList.isEmpty()) return
        // 隐藏骨架
        mSkeleton.hide()
        mBannerViewPager.apply {
            // With three banners, one of them a face item, and the switch off, the carousel gets
            // two.
            val showBannner = if(mIsFaceOpen){
                bannerBeanList
            }else{
                bannerBeanList.filter { !AuthConstant.isFace(it.functionId) }
            }
            refreshData(showBannner)
        }
    }

    /**
     * 加载插屏广告数据
     */
    private fun loadChangeFaceSuccessScreenInsertAD() {

    }

    private fun showFunctionGuideXPopup() {
    }

    override fun requestFunctionListSuccess(list: List<ReloadingBean>) {
        // An empty list keeps the skeleton, the layout style and the previous menu.
        if (list.isEmpty()) return
        mSkeleton.hide()
        // Only the first item's styleType counts; the others' values are ignored.
        val styleType = list.first().styleType
        switchFunctionStyle(styleType)

        //通用菜单多布局item类型赋值
        if (mHomeFunctionMenuList.isNotEmpty()) {
            mHomeFunctionMenuList.clear()
        }
        mHomeFunctionMenuList.addAll(list)
        // Style 2 with 8 items gives types 1,1,3,3,3,4,4,4; in the six-span grid that lays out as
        // a row of two, then rows of three.
        when (styleType) {
            2 -> {
                // 2 6列效果
                mHomeFunctionMenuList.forEachIndexed { index, bean ->
                    bean.type = when (index) {
                        0 -> 1
                        1 -> 1
                        2 -> 3
                        3 -> 3
                        4 -> 3
                        else -> {
                            4
                        }
                    }
                }
            }
            // The first item gets type 2 and every later one type 4, all in the two staggered
            // columns.
            3 -> {
                //3 瀑布流
                mHomeFunctionMenuList.forEachIndexed { index, bean ->
                    bean.type = when (index) {
                        0 -> 2
                        else -> {
                            4
                        }
                    }
                }
            }
            // Style 4 with 6 items gives types 4,4,4,4,6,6: four quarter-width items, then two
            // half-width ones.
            4 -> {
                // 4 四列效果
                mHomeFunctionMenuList.forEachIndexed { index, bean ->
                    bean.type = when (index) {
                        0 -> 4
                        1 -> 4
                        2 -> 4
                        3 -> 4
                        else -> {
                            6
                        }
                    }
                }
            }
            else -> {
                //异常兜底 展示 默认的
                mHomeFunctionMenuList.forEach {
                    // Style 1 and any unknown style give every item type 5.
                    it.type = 5
                }
            }
        }
        // Types are set by position before filtering, so removing an early face item shifts later
        // items forward, each keeping the type from its original index.
        mCSHomeFunctionMultiItemAdapter.setList(
            if (mIsFaceOpen)
                mHomeFunctionMenuList
            else
                mHomeFunctionMenuList.filter { !AuthConstant.isFace(it.functionId) }
        )
    }

    /** 六列菜单的占位规则: large items (type 1) take half a row, the others a third. */
    inner class SpanSizeLookupFor6Columns : GridLayoutManager.SpanSizeLookup() {
        /**
         * View type 1 takes 3 of 6 spans and any other type takes 2, so two type-1 items or three
         * others fill a row.
         */
        override fun getSpanSize(position: Int): Int =
            if (mCSHomeFunctionMultiItemAdapter.getItemViewType(position) == 1) 3 else 2
    }

    /** 四列菜单的占位规则: the first items (type 4) take a quarter of a row, the others half. */
    inner class SpanSizeLookupFor4Columns : GridLayoutManager.SpanSizeLookup() {
        /**
         * View type 4 takes 1 of 4 spans and any other type takes 2, so four type-4 items or two
         * others fill a row.
         */
        override fun getSpanSize(position: Int): Int =
            if (mCSHomeFunctionMultiItemAdapter.getItemViewType(position) == 4) 1 else 2
    }
}
