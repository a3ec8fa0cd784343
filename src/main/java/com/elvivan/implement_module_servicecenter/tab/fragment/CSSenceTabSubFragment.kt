package com.elvivan.implement_module_servicecenter.tab.fragment

import app.aop.ClickThrottle
import beanext.toTabTitles
import app.scene.presenter.SceneCategoryListContract
import event.MessageEvent
import app.util.color
import Router.fragmentForRoute
import Router.setVisibleOrGone
import Router.startActivityForRoute
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.scene.presenter.SceneCategoryListPresenter
import toast.showToast

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.implement_module_servicecenter.R
import com.elvivan.implement_module_servicecenter.bean.CSHotSearchBean
import com.elvivan.implement_module_servicecenter.databinding.CsFragmentSenceTabSubBinding
import com.elvivan.implement_module_servicecenter.tab.adapter.CSHotSearchBannerAdapter
import com.elvivan.implement_module_servicecenter.tab.adapter.CSReloadingSpecialAdapter
import com.elvivan.implement_module_servicecenter.widget.dialog.CSMoreTabSelectXPopup
import com.elvivan.lib_common_new.bean.SenceCategroyBean
import com.zhpan.bannerview.BannerViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * Hosts the scene category tabs and a horizontal special-collection list. Each is driven by its
 * own route-supplied scene id.
 */
@AndroidEntryPoint
@Route(path = "/servicecenter/tab/SenceTabSubFragment")
class CSSenceTabSubFragment : Hilt_CSSenceTabSubFragment<CsFragmentSenceTabSubBinding, SceneCategoryListContract.SenceCategroyListCallback, SceneCategoryListPresenter>(),
    SceneCategoryListContract.SenceCategroyListCallback {
    private lateinit var mBannerViewPager: BannerViewPager<CSHotSearchBean>

    @Inject
    lateinit var mCSReloadingSpecialAdapter: CSReloadingSpecialAdapter

    @JvmField
    @Autowired(name = "sence_id")
    var mSenceID: String? = null

    @JvmField
    @Autowired(name = "collectionSence_id")
    var mCollectionSenceId: String? = null

    private var mReloadingTabId: Long = 0
    private var mMoreTabSelectXPopup: CSMoreTabSelectXPopup? = null

    @JvmField
    @Autowired(name = "tabList")
    var mReloadingTabList: ArrayList<SenceCategroyBean>? = null

    /**
     * Negates the base class answer, so event bus registration is the opposite of the base
     * default.
     */
    override fun isRegisterEventBus(): Boolean {
        return !super.isRegisterEventBus()
    }

    override fun lazyInit() {
        mBinding.apply {
            searchIcon.imageTintList = ColorStateList.valueOf(
                this@CSSenceTabSubFragment.color(R.color.c_reloading_search_icon_color)
            )
            addOnClickListener(tabMore, collectionMore, searchView)
            mBannerViewPager = root.findViewById(R.id.banner_view_pager)
            mBannerViewPager
                .setCanLoop(true)
                .setAutoPlay(true)
                .setOrientation(1)
                .setUserInputEnabled(false)
                .setInterval(2000)
                .setScrollDuration(1000)
                .setIndicatorVisibility(8)
                .setPageMargin(0)
                .setRevealWidth(0)
                .setLifecycleRegistry(lifecycle)
                .setAdapter(CSHotSearchBannerAdapter())
                .create()
            mCSReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
                startSpecialDetailsActivity(mCSReloadingSpecialAdapter.getItem(position))
            }
            specialList.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = mCSReloadingSpecialAdapter
                addItemDecoration(
                    SpacesItemDecoration(requireContext(), 0).apply {
                        configure(
                            R.color.transparent,
                            me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_12,
                            me.charity.core.R.dimen.dp_12,
                        )
                    }
                )
            }
            // Route-supplied tabs take the same setup path as tabs loaded through the callback.
            mReloadingTabList?.takeIf { it.isNotEmpty() }?.run {
                tabMore.setVisibleOrGone(this.size <= 4)
                initTabFragment(this)
                // 切换到指定Tab
                switchFragment()
            }
        }

    }

    @ClickThrottle
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tab_more -> showTabXPopup()
            R.id.collection_more -> {
                // 跳转到专场列表
                startActivityForRoute("/servicecenter/tab/ReloadingSpecialListActivity", bundleOf(
                    "beanList" to mCSReloadingSpecialAdapter.data
                )
                )
            }
        }
    }

    override fun onVisible() {
        mSenceID?.takeIf { it.isNotEmpty() }?.run {
            // Tabs already passed in the route arguments, or loaded earlier, are not fetched
            // again.
            if (!mReloadingTabList.isNullOrEmpty())
                return@run
            mPresenter.loadSceneCategoryList(this)
        }
        mCollectionSenceId?.takeIf { it.isNotEmpty() }?.run {
            // An empty special list counts as not loaded, so it is requested again on every
            // visible call until it has items.
            if (mCSReloadingSpecialAdapter.data.isNotEmpty())
                return@run
            mPresenter.loadSceneCategoryList(this)
        }
    }

    private fun initTabFragment(
        data: List<SenceCategroyBean>
    ) {
        // Builds one list page per category, each with its own tab id and the shared scene id.
        data.map {
            fragmentForRoute("/servicecenter/tab/SenceListFragment", bundleOf(
                "tabId" to it.id,
                "sence_id" to mSenceID
            ))
        }.run {
            val adapter = InnerPagerState2Adapter(this@CSSenceTabSubFragment).also {
                it.setFragments(this)
            }
            mBinding.apply {
                viewPager2.adapter = adapter
                // Keeps every tab page alive. ViewPager2 rejects a limit of zero, and callers
                // always pass a non-empty list here.
                viewPager2.offscreenPageLimit = adapter.itemCount
                slidingTab.run {
                    setTextSelectGradientColor(
                        R.color.c_tab_select_text_start_color,
                        R.color.c_tab_select_text_end_color,
                    )
                    setTextUnSelectColor(R.color.c_tab_unselect_text_color)
                    setViewPager(
                        viewPager2,
                        data.toTabTitles(),
                    )
                }
            }
        }
    }

    private fun showTabXPopup() {
        // The popup is built on first use only, and its tab data is set at that time.
        if (mMoreTabSelectXPopup == null) {
            mMoreTabSelectXPopup = CSMoreTabSelectXPopup(
                requireActivity()
            ).apply {
                setTabData(this@CSSenceTabSubFragment.mBinding.slidingTab.tabList)
                setOnTabSelectedChangedListener {
                    this@CSSenceTabSubFragment.mBinding.slidingTab.setCurrentTab(it, false)
                }
            }
        }
        // Syncs the popup's highlight with the current tab each time it opens.
        mMoreTabSelectXPopup!!.setSelectedTab(mBinding.slidingTab.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTab)
            .asCustom(mMoreTabSelectXPopup)
            .show()
    }

    @ClickThrottle
    private fun startSpecialDetailsActivity(bean: SenceCategroyBean?) {
        // A null item, for example from a position outside the data, shows a toast instead of
        // navigating.
        bean ?: run {
            "数据异常，请稍后再试".showToast()
            return
        }
        startActivityForRoute(
            "/servicecenter/tab/ReloadingSpecialDetailsActivity",
            bundleOf(
            "sp_data" to bean,
        ))
    }

    override fun requestSenceCategroyListCallback(
        data: MutableList<SenceCategroyBean>,
        sceneId: String?
    ) {
        // Both load requests report here, and sceneId tells them apart. If both ids are equal,
        // only the tab branch runs. An empty tab result changes nothing and leaves
        // mReloadingTabList unset, so the next onVisible requests it again.
        if (sceneId == mSenceID) {
            data.takeIf { it.isNotEmpty() }?.run {
                val tabList = ArrayList(this)
                mReloadingTabList = tabList
                mBinding.tabMore.setVisibleOrGone(tabList.size <= 4)
                initTabFragment(tabList)
                // 切换到指定Tab
                switchFragment()
            }
            return
        }
        if (sceneId == mCollectionSenceId) {
            // An empty result hides the whole special-collection section.
            mBinding.collectionLayout.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
            mCSReloadingSpecialAdapter.setList(data)
        }
    }

    private fun switchFragment() {
        // Runs 200 ms later on the main thread. The pending id is cleared only once a matching tab
        // is found, so an id that arrives before the tab list stays pending and is applied on the
        // next call after the tabs are built.
        Handler(Looper.getMainLooper()).postDelayed({
            mReloadingTabId.takeIf { it != 0L }?.run {
                mReloadingTabList?.takeIf { it.isNotEmpty() }?.run {
                    val index = indexOfFirst { bean -> bean.id == mReloadingTabId }
                    if (index == -1) return@postDelayed
                    mBinding.slidingTab.currentTab = index
                    mReloadingTabId = 0
                }
            }
        }, 200)
    }

    /**
     * A sticky "CS_4" event carries the id of the tab to open. Data that is not a Long is ignored.
     */
    override fun stickyMessageEventBusMain(messageEvent: MessageEvent) {
        if (messageEvent.key == "CS_4") {
            if (messageEvent.data is Long) {
                mReloadingTabId = messageEvent.data as Long
                switchFragment()
            }
        }
    }
}
